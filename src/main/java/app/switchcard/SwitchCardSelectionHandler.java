/*
 * Kotlin one-argument function that runs when a card is chosen. It saves the chosen card number
 * through the view model's userInfoRepository and then posts a one-shot TRUE to switchResult.
 */
package app.switchcard;

import com.rentalia.gc_sng_ui.switch_card.SwitchCardFragment;
import com.rentalia.gc_sng_ui.switch_card.SwitchCardViewModel;

import app.cache.OneTimeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class SwitchCardSelectionHandler extends Lambda<Unit> implements Function1<SwitchCardAdapterDTO, Unit> {
    public final SwitchCardFragment fragment;

    public SwitchCardSelectionHandler(SwitchCardFragment switchCardFragment) {
        // Declares the function's arity as one argument.
        super(1);
        this.fragment = switchCardFragment;
    }

    @Override
    public Unit invoke(SwitchCardAdapterDTO obj) {
        SwitchCardAdapterDTO switchCardAdapterDTO2 = (SwitchCardAdapterDTO) obj;
        Intrinsics.checkNotNullParameter(switchCardAdapterDTO2, "it");
        SwitchCardFragment switchCardFragment = this.fragment;
        int i = SwitchCardFragment.INITIAL_VALUE;
        SwitchCardViewModel viewModel = switchCardFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(switchCardAdapterDTO2, "dto");
        // Saving comes before the signal, so anything that reacts to switchResult already finds
        // the new card number stored.
        viewModel.userInfoRepository.saveToken(switchCardAdapterDTO2.cardNumber);
        viewModel.switchResult.setValue(new OneTimeValue<>(Boolean.TRUE));
        return Unit.INSTANCE;
    }
}
