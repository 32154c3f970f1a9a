/*
 * Declares the call through which the generated component injects an onboarding fragment.
 */
package i.c.c.onboarding;

import com.rentalia.gc_sng_ui.onboarding.OnboardingFragment;

public interface OnboardingFragmentInjector {
    void inject(OnboardingFragment fragment);
}
