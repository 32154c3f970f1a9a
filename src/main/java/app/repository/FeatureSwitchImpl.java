/*
 * Always reports the feature as enabled, whatever configuration it was built with.
 */
package app.repository;

import app.di.AppConfiguration;

public final class FeatureSwitchImpl implements FeatureSwitch {
   public final AppConfiguration configurations;

   @Override
   public boolean isEnabled() {
      return true;
   }

   public FeatureSwitchImpl(AppConfiguration configurations) {
      super();
      this.configurations = configurations;
   }
}
