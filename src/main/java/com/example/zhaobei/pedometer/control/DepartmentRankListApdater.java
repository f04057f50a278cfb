/*
 * Supplies the rows of the department ranking list. It always reports 100 rows, and each row is
 * inflated from department_rank_list_item with its child views cached in a ViewHolder stored as
 * the row's tag. getView reuses a recycled row whose tag already holds a ViewHolder, and otherwise
 * inflates a new row. It then sets a toast listener on the row's clickable area. Finally it shows
 * a medal image for the first three positions and a one-based number for every other position.
 * Only the position decides what a row shows, because no data list backs the rows.
 */
package com.example.zhaobei.pedometer.control;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.zhaobei.pedometer.R;

public class DepartmentRankListApdater extends BaseAdapter {
    private  View mInflate;

    @Override
    public int getCount() {
        // A fixed count, so the list asks getView for positions 0 to 99.
        return 100;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    //自定义ListView的item的布局和数据的绑定
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        //对ViewHolder的实例化
        DepartmentRankListApdater.ViewHolder vh=null;

        //复用convertview
        if(view != null && view.getTag() instanceof DepartmentRankListApdater.ViewHolder) {

            vh = (DepartmentRankListApdater.ViewHolder)view.getTag();

        } else {

            // With a null parent and attachToRoot false the inflater returns the row itself, and
            // the ListView attaches it.
            view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.department_rank_list_item,null,false);

            vh=new DepartmentRankListApdater.ViewHolder(view);

            view.setTag(vh);

        }

        // The listener is set on every bind, replacing the one a recycled row carried from its
        // earlier position.
        vh.mRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(viewGroup.getContext(),"点赞",Toast.LENGTH_SHORT).show();
            }
        });
        //根据不同的位置设置不同的标记
        if(i==0) {
            // Each branch sets both views' visibility, because a recycled row may still be in the
            // medal state or the number state from before.
            vh.mImg.setImageResource(R.mipmap.medal1);
            vh.mTvRank.setVisibility(View.GONE);
            vh.mImg.setVisibility(View.VISIBLE);
        }
        else if (i==1) {
            vh.mImg.setImageResource(R.mipmap.medal2);
            vh.mTvRank.setVisibility(View.GONE);
            vh.mImg.setVisibility(View.VISIBLE);
        }
        else if(i==2) {
            vh.mImg.setImageResource(R.mipmap.medal3);
            vh.mTvRank.setVisibility(View.GONE);
            vh.mImg.setVisibility(View.VISIBLE);
        }
        else {
            vh.mImg.setVisibility(View.INVISIBLE);
            vh.mTvRank.setVisibility(View.VISIBLE);
            // Ranks are one-based: position 3 shows "4", position 99 shows "100".
            vh.mTvRank.setText((i+1) + "");
        }

        return view;
    }

    /**
     * Holds a row's child views, looked up once when the row is inflated so rebinding skips
     * findViewById; getView touches only mImg, mTvRank and mRe.
     */
    static class ViewHolder {
        protected TextView mTvRank;
        protected ImageView mImg;
        protected TextView mName;
        protected TextView mNums;
        protected TextView mNum;
        protected ImageView mImgLike;
        protected RelativeLayout mRe;
        protected TextView mStep;

        ViewHolder(View view){
            initView(view);
        }

        private void initView(View view) {
            mImg = (ImageView) view.findViewById(R.id.img);
            mTvRank =(TextView)view.findViewById(R.id.tv_rank);
            mName = (TextView) view.findViewById(R.id.name);
            mNums = (TextView) view.findViewById(R.id.nums);
            mNum = (TextView) view.findViewById(R.id.num);
            mImgLike=(ImageView) view.findViewById(R.id.img_like);
            mRe=(RelativeLayout)view.findViewById(R.id.re) ;
            mStep=(TextView)view.findViewById(R.id.step);

        }
    }
}
