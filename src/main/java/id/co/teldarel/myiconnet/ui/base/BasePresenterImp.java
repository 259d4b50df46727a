package id.co.teldarel.myiconnet.ui.base;

import af.CompositeDisposable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonParseException;

import d8.DelimitedText;

import app.ui.base.FormView;
import app.ui.base.ViewAttachable;

import id.co.teldarel.myiconnet.data.model.api.response.BaseResponse;

import ig.Intrinsics;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.ResponseBody;

import app.regex.StringSearchUtils;
import app.regex.StringUtils;

import retrofit2.HttpException;
import retrofit2.Response;

import s9.Gson;

import te.SchedulerProvider;

/**
 * Shared presenter base. It holds the attached view, the schedulers, and the subscriptions
 * released on destroy.
 */
public abstract class BasePresenterImp<V extends FormView> implements ViewAttachable<V>, LifecycleObserver {
    public final SchedulerProvider schedulerProvider;
    public V viewHelper;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenterImp(SchedulerProvider schedulerProvider) {
        Intrinsics.e(schedulerProvider, "schedulerProvider");
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Every error first closes the dialog. A 401 only hides loading and shows no message. An
     * IOException from reading the error body propagates to the caller.
     */
    public final void handleError(Throwable error) throws IOException {
        Intrinsics.e(error, "error");
        this.getViewHelper().closeDialog();
        if (error instanceof HttpException) {
            switch (((HttpException)error).code()) {
                case 401:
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
                    // Any other HTTP code shows the server's message from the JSON error body. A
                    // missing or empty body parses to null and shows the generic toast.
                    try {
                        Gson gson = new Gson();
                        Response<?> response = ((HttpException) error).response();
                        Intrinsics.c(response);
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
            // Both checks run on their own. An UnknownHostException matching neither text shows
            // nothing.
            if (StringSearchUtils.contains(String.valueOf(error.getMessage()), "address associated with hostname", false)) {
                this.getViewHelper().setSubmitEnabled("", false);
            }
            if (StringSearchUtils.contains(String.valueOf(error.getMessage()), "failed to connect to", false)) {
                this.getViewHelper().showError("Please check your connection and try again.");
                return;
            }
        } else if (StringSearchUtils.contains(String.valueOf(error.getMessage()), "Index", false) && StringSearchUtils.contains(String.valueOf(error.getMessage()), "Size", false)) {
            List parts = DelimitedText.split(String.valueOf(error.getMessage()), ",");
            this.getViewHelper().showToast("Something went wrong I" + StringUtils.replace(StringUtils.replace((String) parts.get(0), "Index:", ""), " ", "") + "S" + StringUtils.replace(StringUtils.replace((String) parts.get(1), "Size:", ""), " ", "") + ", Please try again later");
            return;
        } else if (StringSearchUtils.contains(String.valueOf(error.getMessage()), "failed to connect to", false)) {
            this.getViewHelper().showMessage("The server could not be reached.\nPlease wait a few minutes, before trying again");
            return;
        } else {
            this.getViewHelper().showMessage("Please check your connection and try again.");
        }
    }

    /**
     * The presenter observes lifecycle only when the view is a LifecycleOwner. For other views
     * nothing here triggers onDestroy.
     */
    @Override
    public final void attachView(V viewHelper) {
        Intrinsics.e(viewHelper, "viewHelper");
        this.viewHelper = viewHelper;
        if (viewHelper instanceof LifecycleOwner) {
            ((LifecycleOwner)viewHelper).getLifecycle().a(this);
        }
    }

    /**
     * Releases every subscription added to disposables when the owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        this.disposables.clear();
        this.disposables.dispose();
    }


    /**
     * Throws until attachView has been called, so no view call may run before attaching.
     */
    public final V getViewHelper() {
        V current = this.viewHelper;
        if (current == null) {
            Intrinsics.l("viewHelper");
            throw null;
        }

        return current;
    }
}
