package app.bratemex;

import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO;
import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexFragment;
import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexViewModel;

import d.s;

import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;

public final class LocationSelectedHandler extends d.x.c.j_2 implements d.x.b.l_2 {
    public final AdapterInitializer fragmentHolder;

    @Override
        public Object t(Object value) {
            BrateMexLocationDTO location = (BrateMexLocationDTO) value;
            // Both reads go through the same holder's this$0 fragment.
            SelectBrateMexFragment fragment = this.fragmentHolder.this$0;
            // The event is logged before the selection starts, whether or not the selection later
            // succeeds.
            DateUtils.logEvent(fragment.getViewModel().ealManager, AnalyticsEvent.BrateMexLocationChanged, null, 2, null);
            SelectBrateMexViewModel viewModel = this.fragmentHolder.this$0.getViewModel();
            // select the location in the view model's scope
            d.a.a.a.t0.m.i1.a.X(h.k.b.e.J(viewModel), null, 0, new BrateMexSelectedCoroutine(viewModel, location, null), 3, null);
            return s.a;
        }

    public LocationSelectedHandler(AdapterInitializer fragment) {
        super(1);
        this.fragmentHolder = fragment;
    }
}
