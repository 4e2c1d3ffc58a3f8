package r0;

import androidx.viewpager.widget.PagerAdapter;

/** ViewPager's PagerAdapter under its minified name: the count and page titles come from the day pager. */
public abstract class a_2 extends PagerAdapter {
    public abstract int getItemCount();

    public abstract CharSequence getDayLabel(int position);

    @Override
    public int getCount() { return getItemCount(); }

    @Override
    public CharSequence getPageTitle(int position) { return getDayLabel(position); }
}
