package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class HomePagerAdapter extends x2.a_2 {

    public static final Companion companion = new Companion();
    /**
     * Page index the pager is meant to start on.
     */
    public static final int DEFAULT_POSITION = 1;

    @Override
    public final int b() {
        throw null;
    }

    @Override
    public final boolean f(View view, Object object) {
        // A page is its own key, so the object stored for a position must be the View itself.
        return Objects.equals(view, object);
    }

    @Override
    public final Object e(ViewGroup view, int position) {
        throw null;
    }

    @Override
    public final int c(Object object) {
        // -2: no item keeps its position, so every page is rebuilt
        return -2;
    }

    @Override
    public final void a(ViewGroup container, Object object) {
        // The object must be the page View; anything else fails the cast.
        container.removeView((View)object);
    }

    @Override
    public final void g() {
    }

    @Override
    public final void h() {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
