/*
 * Robolectric tests for the two-page ranking screen. Each test builds a visible MainActivity,
 * reaches each page's fragment through the view pager's adapter, and checks it. The tests cover
 * the tab labels and tab switching, how rank rows are bound (including reused row views), the
 * day/week/month selector styling, hiding the selector while the list scrolls, and opening the
 * personal screen from the summary row.
 */
package com.example.zhaobei.pedometer.view;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zhaobei.pedometer.R;
import com.example.zhaobei.pedometer.control.DepartmentRankListApdater;
import com.example.zhaobei.pedometer.control.RankListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // visible() attaches the window so views get a size, which isShown() and list scrolling
        // depend on.
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /**
     * Asks the pager's adapter for the fragment at a position, so tests can read either page's
     * fields.
     */
    private Fragment page(int position) {
        return (Fragment) activity.mViewpager.getAdapter().instantiateItem(activity.mViewpager, position);
    }

    @Test
    public void twoTabsAndSecondShowsDepartmentRanking() {
        TabLayout tabs = activity.mTablayout;
        assertEquals(2, tabs.getTabCount());
        assertEquals("个人排行", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv)).getText());
        assertEquals("部门排行", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv)).getText());

        ((View) tabs.getTabAt(1).getCustomView().getParent()).performClick();
        // Idling the main looper for a second lets the pager's page change finish before the
        // current item is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, activity.mViewpager.getCurrentItem());
        DepartmentRankFragment department = (DepartmentRankFragment) page(1);
        assertTrue(department.mListview.isShown());
    }

    @Test
    public void personalListShowsHeaderMedalsRanksAndLikes() {
        assertRankList(((PersonalRankFragment) page(0)).mListview, RankListAdapter.class);
    }

    @Test
    public void departmentListShowsHeaderMedalsRanksAndLikes() {
        assertRankList(((DepartmentRankFragment) page(1)).mListview, DepartmentRankListApdater.class);
    }

    /**
     * One header plus 100 data rows gives a count of 101. The header makes the list wrap the rank
     * adapter in a HeaderViewListAdapter, so data row i sits at position i + 1.
     */
    private void assertRankList(ListView list, Class<?> adapter) {
        assertEquals(1, list.getHeaderViewsCount());
        assertEquals(101, list.getAdapter().getCount());
        assertTrue(adapter.isInstance(((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter()));
        int[] medals = {R.mipmap.medal1, R.mipmap.medal2, R.mipmap.medal3};
        // The row built for position 5 is passed back as convertView below. This checks that
        // binding resets medal and rank visibility on reused views, not only on fresh ones.
        View recycled = list.getAdapter().getView(5, null, list);
        for (int i = 0; i < 3; i++) {
            // Positions 1 to 3, the top three rows, show medal1 to medal3 in order and hide the
            // rank number entirely.
            View row = list.getAdapter().getView(i + 1, i == 0 ? recycled : null, list);
            ImageView medal = (ImageView) row.findViewById(R.id.img);
            assertEquals(View.VISIBLE, medal.getVisibility());
            assertEquals(medals[i], shadowOf(medal.getDrawable()).getCreatedFromResId());
            assertEquals(View.GONE, row.findViewById(R.id.tv_rank).getVisibility());
        }
        // Positions 4 and 100, the first and last rows without a medal, show their position as the
        // rank text. The medal is INVISIBLE rather than GONE, so it still takes up its space.
        for (int position : new int[]{4, 100}) {
            View row = list.getAdapter().getView(position, recycled, list);
            TextView rank = (TextView) row.findViewById(R.id.tv_rank);
            assertEquals(View.VISIBLE, rank.getVisibility());
            assertEquals(String.valueOf(position), rank.getText().toString());
            assertEquals(View.INVISIBLE, row.findViewById(R.id.img).getVisibility());
        }
        // By now the reused row is bound to position 100. Its clickable area shows the like toast.
        recycled.findViewById(R.id.re).performClick();
        assertEquals("点赞", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectorRestylesAllThreeSegments() {
        // Day starts selected, and each click restyles all three segments. The final click on day
        // checks that the selector returns to its first state.
        PersonalRankFragment fragment = (PersonalRankFragment) page(0);
        assertSelected(fragment, 0);
        fragment.mReWeek.performClick();
        assertSelected(fragment, 1);
        fragment.mReMonth.performClick();
        assertSelected(fragment, 2);
        fragment.mReDay.performClick();
        assertSelected(fragment, 0);
    }

    /**
     * Only the selected segment gets the selected text color. The outer segments swap shape
     * drawables, and the middle one is a plain ColorDrawable. The left segment uses leftshape when
     * selected but the right one uses rightshape2, so the two suffixes are not symmetric.
     */
    private void assertSelected(PersonalRankFragment fragment, int selected) {
        int on = activity.getResources().getColor(R.color.btnselectTextColor);
        int off = activity.getResources().getColor(R.color.btnnomalTextColor);
        assertEquals(selected == 0 ? on : off, fragment.mDay.getCurrentTextColor());
        assertEquals(selected == 1 ? on : off, fragment.mWeek.getCurrentTextColor());
        assertEquals(selected == 2 ? on : off, fragment.mMonth.getCurrentTextColor());
        assertEquals(selected == 0 ? R.drawable.leftshape : R.drawable.leftshape2,
                shadowOf(fragment.mReDay.getBackground()).getCreatedFromResId());
        assertEquals(activity.getResources().getColor(selected == 1 ? R.color.btnselect : R.color.btnnomal),
                ((ColorDrawable) fragment.mReWeek.getBackground()).getColor());
        assertEquals(selected == 2 ? R.drawable.rightshape2 : R.drawable.rightshape,
                shadowOf(fragment.mReMonth.getBackground()).getCreatedFromResId());
    }

    @Test
    public void selectorHidesWhileListScrolls() {
        PersonalRankFragment fragment = (PersonalRankFragment) page(0);
        // Scrolls 500 pixels over 100 ms. The selector must hide as soon as scrolling starts.
        fragment.mListview.smoothScrollBy(500, 100);
        assertEquals(View.GONE, fragment.mLi.getVisibility());
        // After a second the scroll has ended, and the selector must be shown again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, fragment.mLi.getVisibility());
    }

    @Test
    public void summaryRowOpensPersonalActivity() {
        ((PersonalRankFragment) page(0)).mLiPerson.performClick();
        assertEquals(PersonalActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
