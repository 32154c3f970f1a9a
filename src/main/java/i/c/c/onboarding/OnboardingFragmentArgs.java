/*
 * Holds the onboarding screen's single navigation argument, the current onboarding screen number.
 * It defaults to 4 when the bundle lacks it or the no-argument constructor is used, and instances
 * compare, hash and print by that number.
 */
package i.c.c.onboarding;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFragmentArgs implements NavArgs {
  public final int currentOnboardingScreen;

  public OnboardingFragmentArgs(int currentOnboardingScreen) {
    this.currentOnboardingScreen = currentOnboardingScreen;
  }

  public OnboardingFragmentArgs() {
    this(4);
  }

  public static final OnboardingFragmentArgs fromBundle(Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    bundle.setClassLoader(OnboardingFragmentArgs.class.getClassLoader());

    // This default must stay equal to the one in the no-argument constructor so both paths agree.
    int currentOnboardingScreen = 4;
    if (bundle.containsKey("currentOnboardingScreen")) {
      currentOnboardingScreen = bundle.getInt("currentOnboardingScreen");
    }

    return new OnboardingFragmentArgs(currentOnboardingScreen);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof OnboardingFragmentArgs)) return false;
    OnboardingFragmentArgs that = (OnboardingFragmentArgs) other;
    return this.currentOnboardingScreen == that.currentOnboardingScreen;
  }

  @Override
  public int hashCode() {
    // The hash is the number itself, consistent with equals comparing only that field.
    int result = currentOnboardingScreen;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();

    // For the default this prints OnboardingFragmentArgs(currentOnboardingScreen=4).
    builder.append("OnboardingFragmentArgs");
    builder.append("(currentOnboardingScreen=");
    builder.append(currentOnboardingScreen);
    builder.append(')');

    return builder.toString();
  }
}
