/*
 * Builds the department ranking page. It inflates the prfragment layout, places a department
 * header above the list, and attaches a DepartmentRankListApdater that yields 100 rows.
 * newInstance gives each fragment an empty argument Bundle. onCreateView calls initView on every
 * new view to look up the day, week and month controls and the summary views. No click or scroll
 * listeners are registered here, so those lookups only hold references.
 */
package com.example.zhaobei.pedometer.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.zhaobei.pedometer.R;
import com.example.zhaobei.pedometer.control.DepartmentRankListApdater;

public class DepartmentRankFragment extends Fragment {
    protected View  rootView;
    protected ListView mListview;
    private DepartmentRankListApdater adapter;
    private  View mInflate;
    protected TextView mDay;
    protected RelativeLayout mReDay;
    protected TextView mWeek;
    protected RelativeLayout mReWeek;
    protected TextView mMonth;
    protected RelativeLayout mReMonth;
    protected LinearLayout mLi;
    protected ImageView mImg;
    protected TextView mTv;
    protected TextView mStep;


    public static DepartmentRankFragment newInstance(){
        Bundle args = new Bundle();
        DepartmentRankFragment fragment = new DepartmentRankFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent the root element's layout attributes are not applied, so the fragment
        // container sizes the view when it attaches the returned root.
        rootView = inflater.inflate(R.layout.prfragment,null,false);
        initView(rootView);
        return rootView;
    }
    private void initView(View rootView) {
        View header = LayoutInflater.from(getContext()).inflate(R.layout.department_rank_list_header,null);
        mListview=(ListView)rootView.findViewById(R.id.listview);
        mDay=(TextView)rootView.findViewById(R.id.day);
        mReDay=(RelativeLayout)rootView.findViewById(R.id.re_day);
        mWeek=(TextView)rootView.findViewById(R.id.week);
        mReWeek=(RelativeLayout)rootView.findViewById(R.id.re_week);
        mMonth=(TextView)rootView.findViewById(R.id.month);
        mReMonth=(RelativeLayout)rootView.findViewById(R.id.re_month);
        mLi=(LinearLayout)rootView.findViewById(R.id.li);
        // The header is added before setAdapter; older ListView versions accept header views only
        // before an adapter is set. The header takes list position 0, so adapter row i appears at
        // list position i+1.
        mListview.addHeaderView(header);
        adapter=new DepartmentRankListApdater();
        mListview.setAdapter(adapter);
        mImg=(ImageView)rootView.findViewById(R.id.img);
        mTv=(TextView)rootView.findViewById(R.id.tv);
        mStep=(TextView)rootView.findViewById(R.id.step);
    }
}
