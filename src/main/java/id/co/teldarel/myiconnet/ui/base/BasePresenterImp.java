/*
 * Base for presenters. It holds the scheduler provider, the attached view and a
 * CompositeDisposable to which subclasses add their subscriptions. attachView must run before any
 * getViewHelper call. When the view is a LifecycleOwner, the presenter registers itself so that
 * ON_DESTROY disposes every pending subscription. handleError turns a failed request into a
 * message on the view, chosen by HTTP status code or by the exception's type and message text.
 */
package id.co.teldarel.myiconnet.ui.base;

import io.reactivex.disposables.CompositeDisposable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonParseException;

import kotlin.text.StringsKt;

import app.ui.base.FormView;
import app.ui.base.ViewAttachable;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.ResponseBody;


import retrofit2.HttpException;
import retrofit2.Response;

import com.google.gson.Gson;

import scheduler.SchedulerProvider;
import util.CrashReporter;

public abstract class BasePresenterImp<V extends FormView> implements ViewAttachable<V>, LifecycleObserver {
    public final SchedulerProvider schedulerProvider;
    public V viewHelper;
    /**
     * Disposed in onDestroy; anything added after that is disposed at once by RxJava.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenterImp(SchedulerProvider schedulerProvider) {
        Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Reports a failed request under the tag with the user's id, then handles it as handleError
     * does.
     */
    public final void reportError(Throwable error, UserDto user, String tag) throws IOException {
        // With no user, the id part reads as the text null.
        String message = tag + (user == null ? null : user.getIdPengguna()) + ", " + error.getMessage();
        new CrashReporter().recordNonFatal(new Exception(message), message);
        handleError(error);
    }

    public final void handleError(Throwable error) throws IOException {
        Intrinsics.checkNotNullParameter(error, "error");
        // Any open dialog is closed first, whatever the error.
        this.getViewHelper().closeDialog();
        if (error instanceof HttpException) {
            switch (((HttpException)error).code()) {
                case 401:
                    // A 401 only hides loading and shows no message.
                    this.getViewHelper().hideLoading();
                    return;
                case 404:
                    this.getViewHelper().showError("Page Not Found, Please try again later");
                    return;
                case 502:
                    this.getViewHelper().showMessage("The server could not be reached.\nPlease wait a few minutes, before trying again.");
                    return;
                case 503:
                    this.getViewHelper().showMessage("Service Unavailable.\nPlease wait a few minutes, before trying again.");
                    return;
                default:
                    // Other codes show the message field of the JSON error body, and a missing or
                    // empty body parses to null and gives the generic toast. Reading the body can
                    // throw IOException, which is not caught here and reaches the caller.
                    try {
                        Gson gson = new Gson();
                        Response<?> response = ((HttpException) error).response();
                        // Throws if the exception carries no response.
                        Intrinsics.checkNotNull(response);
                        ResponseBody errorBody = response.errorBody();
                        BaseResponse message = gson.fromJson(errorBody == null ? null : errorBody.string(), BaseResponse.class);
                        if (message == null) {
                            this.getViewHelper().showToast("Something went wrong, Please try again later");
                        } else {
                            this.getViewHelper().showError(message.getMessage());
                        }
                    } catch (JsonParseException e) {
                        this.getViewHelper().showToast("Something went wrong, Please try again later");
                        break;
                    }
            }
        } else if (error instanceof UnknownHostException) {
            // Matching is case-sensitive, and String.valueOf turns a null message into the text
            // null. An UnknownHostException whose message matches neither text shows nothing.
            if (StringsKt.contains(String.valueOf(error.getMessage()), "address associated with hostname", false)) {
                this.getViewHelper().setSubmitEnabled("", false);
            }
            if (StringsKt.contains(String.valueOf(error.getMessage()), "failed to connect to", false)) {
                this.getViewHelper().showError("Please check your connection and try again.");
                return;
            }
        } else if (StringsKt.contains(String.valueOf(error.getMessage()), "Index", false) && StringsKt.contains(String.valueOf(error.getMessage()), "Size", false)) {
            List parts = StringsKt.split(String.valueOf(error.getMessage()), new String[]{","}, false, 0);
            this.getViewHelper().showToast("Something went wrong I" + StringsKt.replace(StringsKt.replace((String) parts.get(0), "Index:", "", false), " ", "", false) + "S" + StringsKt.replace(StringsKt.replace((String) parts.get(1), "Size:", "", false), " ", "", false) + ", Please try again later");
            return;
        } else if (StringsKt.contains(String.valueOf(error.getMessage()), "failed to connect to", false)) {
            this.getViewHelper().showMessage("The server could not be reached.\nPlease wait a few minutes, before trying again");
            return;
        } else {
            this.getViewHelper().showMessage("Please check your connection and try again.");
        }
    }

    @Override
    public final void attachView(V viewHelper) {
        Intrinsics.checkNotNullParameter(viewHelper, "viewHelper");
        this.viewHelper = viewHelper;
        if (viewHelper instanceof LifecycleOwner) {
            ((LifecycleOwner)viewHelper).getLifecycle().addObserver(this);
        }
    }

    /**
     * Clearing and then disposing stops the requests still running, so their callbacks do not
     * reach the destroyed view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        this.disposables.clear();
        this.disposables.dispose();
    }


    /**
     * Throws UninitializedPropertyAccessException until attachView has run.
     */
    public final V getViewHelper() {
        V current = this.viewHelper;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewHelper");
            throw null;
        }

        return current;
    }
}
