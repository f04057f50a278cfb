/*
 * Supplies the rows of the personal ranking list. It reports a fixed 100 rows, each inflated from
 * rank_list_item and bound through a ViewHolder kept in the row's tag. A recycled row is reused
 * only when its tag holds a ViewHolder. Each bind sets a toast on the row's clickable area. It
 * then picks a medal image for positions 0 to 2 and a one-based rank number for the rest. Position
 * alone drives each row's content.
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

public class RankListAdapter extends BaseAdapter {
    private  View mInflate;

    @Override
    public int getCount() {
        // The row count does not depend on any data, so positions 0 to 99 always reach getView.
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
        ViewHolder vh=null;

        //复用convertview
        if(view != null && view.getTag() instanceof ViewHolder) {

            vh = (ViewHolder)view.getTag();

        } else {

           // A null parent with attachToRoot false returns the inflated row rather than attaching
           // it; the ListView adds it itself.
           view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rank_list_item,null,false);

            vh=new ViewHolder(view);

            view.setTag(vh);

        }

        // Rebinding a recycled row replaces the listener from its earlier position instead of
        // adding a second one.
        vh.mRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(viewGroup.getContext(),"点赞",Toast.LENGTH_SHORT).show();
            }
        });
        //根据不同的位置设置不同的标记
        if(i==0) {
            // Both visibilities are set in every branch, since a recycled row can arrive still
            // showing the medal or the number.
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
            // Numbers start at 4 for position 3, so the displayed rank is always position plus
            // one.
            vh.mTvRank.setText((i+1) + "");
        }

        return view;
    }

    /**
     * Caches a row's child views, including the head image, so findViewById runs only when the row
     * is first inflated; getView uses only mImg, mTvRank and mRe.
     */
    static class ViewHolder {
        protected ImageView mImg;
        protected  ImageView mImgHead;
        protected TextView mName;
        protected TextView mNum;
        protected ImageView mImgLike;
        protected RelativeLayout mRe;
        protected TextView mStep;
        protected TextView mTvRank;

        ViewHolder(View view){
            initView(view);
        }

        private void initView(View view) {
            mImg = (ImageView) view.findViewById(R.id.img);
            mImgHead=(ImageView)view.findViewById(R.id.img_head);
            mName = (TextView) view.findViewById(R.id.name);
            mNum = (TextView) view.findViewById(R.id.num);
            mImgLike=(ImageView) view.findViewById(R.id.img_like);
            mRe=(RelativeLayout)view.findViewById(R.id.re) ;
            mStep=(TextView)view.findViewById(R.id.step);
            mTvRank=(TextView)view.findViewById(R.id.tv_rank);

        }
    }
}
