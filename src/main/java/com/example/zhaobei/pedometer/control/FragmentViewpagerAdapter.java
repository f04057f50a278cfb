/*
 * Feeds a ViewPager from two parallel lists handed in by the caller. getItem and getCount read the
 * fragment list, and getPageTitle reads the title at the same index. Both setters keep the
 * caller's list object itself, so the two lists must stay the same length.
 */
package com.example.zhaobei.pedometer.control;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class FragmentViewpagerAdapter extends FragmentStatePagerAdapter {

    ArrayList<Fragment>mfra= new ArrayList<>();
    ArrayList<String>mTit=new ArrayList<>();

    public FragmentViewpagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setMfra(ArrayList<Fragment> fragments) {
        mfra = fragments;
    }

    public void setmTit(ArrayList<String> mTit) {
        this.mTit = mTit;
    }

    @Override
    public Fragment getItem(int position) {
        return mfra.get(position);
    }

    @Override
    public int getCount() {
        return mfra.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title list shorter than the fragment list makes this get throw
        // IndexOutOfBoundsException for the extra pages.
        return mTit.get(position);
    }
}
