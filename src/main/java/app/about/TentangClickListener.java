/*
 * Routes every click on the about screen through one listener class, choosing the behaviour by an
 * integer code fixed at construction. Code 0 sends the activity back. Codes 1 to 4, and any other
 * value, read the stored user from the activity's presenter and hand one of that user's link
 * fields to the activity's openUrl. The user is fetched again on each click, so a change to the
 * stored user takes effect without building a new listener.
 */
package app.about;

import android.view.View;

import app.ui.base.BaseActivity;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.master.profil.tentang.TentangActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TentangClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 is back, 1 call center, 2 getFbApp, 3 getInstaApp, 4 getPhoneApp, and
     * every other value falls to the getEmailApp branch.
     */
    public final int action;
    public final TentangActivity activity;



    /**
     * The code is not range-checked, so a value such as 7 is accepted and behaves like the email
     * link branch.
     */
    public TentangClickListener(TentangActivity tentangActivity, int i) {
        this.action = i;
        this.activity = tentangActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                BaseActivity baseActivity = this.activity;
                TentangActivity.Companion companion = TentangActivity.Companion;
                // Fails before any navigation if the activity reference is null.
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.onBackPressed();
                return;
            case 1:
                TentangActivity tentangActivity = this.activity;
                TentangActivity.Companion companion2 = TentangActivity.Companion;
                Intrinsics.checkNotNullParameter(tentangActivity, "this$0");
                UserDto user = tentangActivity.getPresenter().getUser();
                // When no user is stored, openUrl still runs and receives null, so the
                // missing-link case is left to openUrl.
                tentangActivity.openUrl(user == null ? null : user.getCallCenter());
                return;
            case 2:
                TentangActivity tentangActivity2 = this.activity;
                TentangActivity.Companion companion3 = TentangActivity.Companion;
                Intrinsics.checkNotNullParameter(tentangActivity2, "this$0");
                UserDto user2 = tentangActivity2.getPresenter().getUser();
                tentangActivity2.openUrl(user2 == null ? null : user2.getFbApp());
                return;
            case 3:
                TentangActivity tentangActivity3 = this.activity;
                TentangActivity.Companion companion4 = TentangActivity.Companion;
                Intrinsics.checkNotNullParameter(tentangActivity3, "this$0");
                UserDto user3 = tentangActivity3.getPresenter().getUser();
                tentangActivity3.openUrl(user3 == null ? null : user3.getInstaApp());
                return;
            case 4:
                TentangActivity tentangActivity4 = this.activity;
                TentangActivity.Companion companion5 = TentangActivity.Companion;
                Intrinsics.checkNotNullParameter(tentangActivity4, "this$0");
                UserDto user4 = tentangActivity4.getPresenter().getUser();
                tentangActivity4.openUrl(user4 == null ? null : user4.getPhoneApp());
                return;
            default:
                TentangActivity tentangActivity5 = this.activity;
                TentangActivity.Companion companion6 = TentangActivity.Companion;
                Intrinsics.checkNotNullParameter(tentangActivity5, "this$0");
                UserDto user5 = tentangActivity5.getPresenter().getUser();
                // Default branch, reached by code 5 and by every other code outside 0 to 4.
                tentangActivity5.openUrl(user5 == null ? null : user5.getEmailApp());
                return;
        }
    }
}
