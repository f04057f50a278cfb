/*
 * Builds the personal ranking page on the prfragment layout. The list gets a header and a
 * RankListAdapter with 100 rows, alongside a day/week/month selector and a personal summary row. A
 * scroll listener shows the selector strip mLi while the list is idle and hides it while the list
 * moves. Clicking day, week or month restyles all three buttons so that only the clicked one looks
 * selected. Clicking the summary row opens PersonalActivity. A selection changes only styling, and
 * the list content stays the same.
 */
package com.example.zhaobei.pedometer.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zhaobei.pedometer.R;
import com.example.zhaobei.pedometer.control.RankListAdapter;

public class PersonalRankFragment extends Fragment implements View.OnClickListener {

    protected View  rootView;
    protected ListView mListview;
    private RankListAdapter adapter;
    private  View mInflate;
    protected TextView mDay;
    protected RelativeLayout mReDay;
    protected TextView mWeek;
    protected RelativeLayout mReWeek;
    protected TextView mMonth;
    protected RelativeLayout mReMonth;
    protected LinearLayout mLi;
    protected ImageView mImg;
    protected TextView mName;
    protected ImageView mLike;
    protected TextView mNum;
    protected RelativeLayout mRe;
    protected StepView mStepview;
    protected LinearLayout mLiPerson;


    public static PersonalRankFragment newInstance(){
        Bundle args = new Bundle();
        PersonalRankFragment fragment = new PersonalRankFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null parent means the root's own layout attributes are dropped; the container decides
        // the size when the fragment view is attached.
        rootView = inflater.inflate(R.layout.prfragment,null,false);
        initView(rootView);
        return rootView;
    }
    private void initView(View rootView) {
        View header = LayoutInflater.from(getContext()).inflate(R.layout.rank_list_header,null);
        mListview=(ListView)rootView.findViewById(R.id.listview);
        // Added before setAdapter, as older ListView versions require; the header shifts adapter
        // rows down one list position.
        mListview.addHeaderView(header);
        adapter=new RankListAdapter();
        mListview.setAdapter(adapter);
        mDay=(TextView)rootView.findViewById(R.id.day);
        mReDay=(RelativeLayout)rootView.findViewById(R.id.re_day);
        mReDay.setOnClickListener(this);
        mWeek=(TextView)rootView.findViewById(R.id.week);
        mReWeek=(RelativeLayout)rootView.findViewById(R.id.re_week);
        mReWeek.setOnClickListener(this);
        mMonth=(TextView)rootView.findViewById(R.id.month);
        mReMonth=(RelativeLayout)rootView.findViewById(R.id.re_month);
        mReMonth.setOnClickListener(this);
        mLi=(LinearLayout)rootView.findViewById(R.id.li);
        // Starts visible, the same state the scroll listener restores when scrolling stops.
        mLi.setVisibility(View.VISIBLE);
        mListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Any non-idle state, whether a touch scroll or a fling, hides the strip; it
                // reappears only once the list comes to rest.
                if(i==SCROLL_STATE_IDLE){
                    mLi.setVisibility(View.VISIBLE);
                }else {
                    mLi.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });
        mImg=(ImageView)rootView.findViewById(R.id.img);
        mName=(TextView)rootView.findViewById(R.id.name);
        mLike=(ImageView)rootView.findViewById(R.id.like);
        mNum=(TextView)rootView.findViewById(R.id.num);
        mRe=(RelativeLayout)rootView.findViewById(R.id.re);
        mStepview=(StepView)rootView.findViewById(R.id.stepview);
        mLiPerson=(LinearLayout)rootView.findViewById(R.id.li_person);
        mLiPerson.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // Every branch sets all three buttons so the previous choice is cleared. Day uses
        // leftshape when selected and leftshape2 otherwise. Week switches between the btnselect
        // and btnnomal colours. Month uses rightshape2 when selected and rightshape otherwise.
        // Text colours follow the same choice.
        if(view.getId()==R.id.re_day){
            mReDay.setBackgroundResource(R.drawable.leftshape);
            mDay.setTextColor(getResources().getColor(R.color.btnselectTextColor));

            mReWeek.setBackgroundResource(R.color.btnnomal);
            mWeek.setTextColor(getResources().getColor(R.color.btnnomalTextColor));

            mReMonth.setBackgroundResource(R.drawable.rightshape);
            mMonth.setTextColor(getResources().getColor(R.color.btnnomalTextColor));
        } else if(view.getId()==R.id.re_week){
            mReDay.setBackgroundResource(R.drawable.leftshape2);
            mDay.setTextColor(getResources().getColor(R.color.btnnomalTextColor));

            mReWeek.setBackgroundResource(R.color.btnselect);
            mWeek.setTextColor(getResources().getColor(R.color.btnselectTextColor));

            mReMonth.setBackgroundResource(R.drawable.rightshape);
            mMonth.setTextColor(getResources().getColor(R.color.btnnomalTextColor));

        } else if(view.getId()==R.id.re_month){
            mReDay.setBackgroundResource(R.drawable.leftshape2);
            mDay.setTextColor(getResources().getColor(R.color.btnnomalTextColor));

            mReWeek.setBackgroundResource(R.color.btnnomal);
            mWeek.setTextColor(getResources().getColor(R.color.btnnomalTextColor));

            mReMonth.setBackgroundResource(R.drawable.rightshape2);
            mMonth.setTextColor(getResources().getColor(R.color.btnselectTextColor));
        }else if(view.getId()==R.id.li_person){
            // The hosting activity stays in the back stack, so Back from the profile returns to
            // the rankings.
            startActivity(new Intent(getContext(),PersonalActivity.class));
        }
    }
}
