/*
 * Handles a chosen location. It logs a BrateMexLocationChanged analytics event through the view
 * model's FeedbackSink, then launches BrateMexSelectedCoroutine in the view model's scope to
 * select that location. The fragment is reached through the AdapterInitializer's this$0 on every
 * call. Its view model is therefore read at click time rather than captured when the handler is
 * built.
 */
package app.bratemex;

import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO;
import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexFragment;
import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;

public final class LocationSelectedHandler extends Lambda<Unit> implements Function1<BrateMexLocationDTO, Unit> {
    public final AdapterInitializer fragmentHolder;

    @Override
        public Unit invoke(BrateMexLocationDTO value) {
            BrateMexLocationDTO location = (BrateMexLocationDTO) value;
            SelectBrateMexFragment fragment = this.fragmentHolder.this$0;
            DateUtils.logEvent(fragment.getViewModel().ealManager, AnalyticsEvent.BrateMexLocationChanged, null, 2, null);
            SelectBrateMexViewModel viewModel = this.fragmentHolder.this$0.getViewModel();
            // select the location in the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BrateMexSelectedCoroutine(viewModel, location, null));
            return Unit.INSTANCE;
        }

    public LocationSelectedHandler(AdapterInitializer fragment) {
        // Arity 1 matches Function1's single argument.
        super(1);
        this.fragmentHolder = fragment;
    }

    /**
     * For the fragment's adapter: the holder it reads the fragment from is made here.
     */
    public LocationSelectedHandler(SelectBrateMexFragment fragment) {
        this(new AdapterInitializer(fragment));
    }
}
