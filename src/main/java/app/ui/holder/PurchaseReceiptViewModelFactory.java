package app.ui.holder;

import com.rentalia.gc_sng_ui.purchase_receipt.PurchaseReceiptViewModel;

import app.repository.AppRepository;
import app.repository.PurchaseRepository;

import analytics.events.FeedbackSink;

import h.t.n0;
import h.t.r0;

public final class PurchaseReceiptViewModelFactory implements h.q.a.b {

    public final k.a.a<PurchaseRepository> repositoryProvider;

    public final k.a.a<AppRepository> sessionProvider;
    public final k.a.a<FeedbackSink> cacheProvider;

    public PurchaseReceiptViewModelFactory(
            k.a.a<PurchaseRepository> repositoryProvider,
            k.a.a<AppRepository> sessionProvider,
            k.a.a<FeedbackSink> cacheProvider) {

        this.repositoryProvider = repositoryProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;

    }

    @Override
    public r0 a(n0 handle) {
        return new PurchaseReceiptViewModel(
                repositoryProvider.get(),
                sessionProvider.get(),
                cacheProvider.get()
        );
    }
}
