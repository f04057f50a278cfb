/*
 * Hosts the two ranking pages in a ViewPager with a TabLayout above it. The personal page comes
 * first and the department page second, titled from mTitl in the same order. initView builds the
 * fragment and title lists and hands them to a FragmentViewpagerAdapter. It then links the tabs to
 * the pager and replaces each tab's content with a custom view showing its title.
 */
package com.example.zhaobei.pedometer.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.example.zhaobei.pedometer.R;
import com.example.zhaobei.pedometer.control.FragmentViewpagerAdapter;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    protected TabLayout mTablayout;
    protected ViewPager mViewpager;
    /**
     * Order must match the fragments added below: index 0 titles the personal page, index 1 the
     * department page.
     */
    private String mTitl []={"个人排行","部门排行"};
    private FragmentViewpagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_main);
        initView();
    }

    private void initView() {
        mTablayout = (TabLayout) findViewById(R.id.tablayout);
        mViewpager = (ViewPager) findViewById(R.id.viewpager);

        mTablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.tabColorSelect));
        mTablayout.setSelectedTabIndicatorHeight(4);

        ArrayList<Fragment> mfrag=new ArrayList<>();
        ArrayList<String> mtitl=new ArrayList<>();

        mfrag.add(PersonalRankFragment.newInstance());
        mfrag.add(DepartmentRankFragment.newInstance());


        for (int i = 0; i < mTitl.length; i++) { //顶部的tablayout
            mtitl.add(mTitl[i]);
        }
        adapter=new FragmentViewpagerAdapter(getSupportFragmentManager());
        adapter.setMfra(mfrag);
        adapter.setmTit(mtitl);
        mViewpager.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page from getPageTitle, so the custom
        // views can only be attached after this call.
        mTablayout.setupWithViewPager(mViewpager);

        // The loop runs over mTitl rather than the tab count; these agree because both hold two
        // entries, and getTabAt(i) is used without a null check.
        for (int i = 0; i < mTitl.length; i++) {
            TabLayout.Tab tabAt = mTablayout.getTabAt(i);
            //view
            View inflate = View.inflate(this, R.layout.tablayout_item, null);
            //text
            TextView tabtext = (TextView) inflate.findViewById(R.id.tv);
            tabtext.setText(mTitl[i]);
            //给tab设置view
            tabAt.setCustomView(inflate);
        }

    }
}
