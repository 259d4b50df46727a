/*
 * Presenter for the FAQ list. It builds paged search requests from the current query, category and
 * page index. Each call is subscribed on the io scheduler, observed on the ui one and added to
 * disposables, so refresh can cancel it. query and categoryId start as "" and change only through
 * the setters. pageIndex is 0 until refresh sets it to 1. Results and lifecycle events go to
 * FaqSearchHandler instances picked by case number.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq;

import android.content.Context;

import id.co.teldarel.myiconnet.data.model.api.request.FaqRequest;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.base.BasePresenterImp;

import java.util.ArrayList;

import javax.inject.Inject;

import faq.FaqPresenter;
import faq.FaqSearchHandler;
import faq.FaqView;

import scheduler.SchedulerProvider;

import util.CrashReporter;

import repository.InformasiRepository;
import repository.UserRepository;

public final class FaqPresenterImp extends BasePresenterImp<FaqView> implements FaqPresenter {
    public String query;
    public String categoryId;
    public int pageIndex;
    /**
     * Kept across fetches; refresh empties it.
     */
    public final ArrayList<FaqAskedDto> faqList;
    public final UserRepository userRepository;
    public final InformasiRepository informasiRepository;
    public final SchedulerProvider provider;

    @Inject
    public FaqPresenterImp(UserRepository userRepository, InformasiRepository informasiRepository, SchedulerProvider provider) {
        super(provider);
        this.userRepository = userRepository;
        this.informasiRepository = informasiRepository;
        this.provider = provider;
        this.faqList = new ArrayList<>();
        this.query = "";
        this.categoryId = "";
    }

    @Override
    public final void refresh(Context context) {
        // Page and stored list are reset before fetching, so the first page is not added to
        // earlier results; a page still on its way (the one onCreate asked for) is dropped.
        this.disposables.clear();
        this.pageIndex = 1;
        this.faqList.clear();
        // resetList must run before setupScrollPagination, or the old scroll listener stays next
        // to the new one.
        this.getViewHelper().resetList();
        this.getViewHelper().setupScrollPagination();
        this.fetchFaqs();
    }

    @Override
    public final void fetchFaqs() {
        // Catches only exceptions thrown while the request or chain is built; errors the call
        // emits later reach handler case 3.
        try {
            FaqRequest faqsRequest = new FaqRequest();
            faqsRequest.setCari(this.query);
            // Example: pageIndex 1 is sent as "1"; the limit is sent as the string "15".
            faqsRequest.setPageIn(String.valueOf(this.pageIndex));
            faqsRequest.setLimit("15");
            faqsRequest.setIdKelompok(this.categoryId);
            // Handler cases: 0 on subscribe, 1 finally, 2 result, 3 error
            this.disposables.add(this.informasiRepository.apiRepository.apiService.searchFaq(faqsRequest)
                    .subscribeOn(this.schedulerProvider.io())
                    .observeOn(this.schedulerProvider.ui())
                    .doOnSubscribe(new FaqSearchHandler(this, 0))
                    .doFinally(new FaqSearchHandler(this, 1))
                    .subscribe(new FaqSearchHandler(this, 2), new FaqSearchHandler(this, 3)));
        } catch (Exception e) {
            StringBuilder messageBuilder = (new StringBuilder()).append("PilihPaket - getLayananTryCatch: ");
            UserDto user = this.userRepository.getUser();
            // Example: user id "123" and message "x" give "PilihPaket - getLayananTryCatch: 123,
            // x"; with no user the id part reads "null".
            Exception e1 = new Exception(messageBuilder.append(user != null ? user.getIdPengguna() : null).append(", ").append(e.getMessage()).toString());
            CrashReporter crashReporter = new CrashReporter();
            String tag = "PilihPaket - getLayananTryCatch: ";
            UserDto currentUser = this.userRepository.getUser();
            String idPengguna;
            if (currentUser != null) {
                idPengguna = currentUser.getIdPengguna();
            } else {
                idPengguna = null;
            }

            // The same text is built a second time for the log message, so it equals e1's message.
            crashReporter.recordNonFatal(e1, tag + idPengguna + ", " + e.getMessage());
        }

    }

    @Override
    public final void setQuery(String query) {
        // Only stores the query; nothing is fetched until fetchFaqs or refresh runs.
        this.query = query;
    }

    @Override
    public final void setCategoryId(String categoryId) {
        // Must be called before fetchFaqs for the request to carry the category, as onCreate does.
        this.categoryId = categoryId;
    }
}
