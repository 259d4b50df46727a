/*
 * Adapts pages for an androidx ViewPager in which each page's key object is its own View. The
 * pager matches views to keys by equality and removes a page's view when the page is destroyed.
 * Every page reports a changed position, so a data change rebuilds them all.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.Objects;

public final class HomePagerAdapter extends PagerAdapter {

    public static final Companion companion = new Companion();
    public static final int DEFAULT_POSITION = 1;

    @Override
    public final int getCount() {
        throw null;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Matching by equality means the key returned for a page must be that page's View.
        return Objects.equals(view, object);
    }

    @Override
    public final Object instantiateItem(ViewGroup view, int position) {
        throw null;
    }

    @Override
    public final int getItemPosition(Object object) {
        // -2: no item keeps its position, so every page is rebuilt
        return -2;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes the key is a View; a key of any other type throws ClassCastException
        // here.
        container.removeView((View)object);
    }

    @Override
    public final void finishUpdate(ViewGroup container) {
    }

    @Override
    public final void startUpdate(ViewGroup container) {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
