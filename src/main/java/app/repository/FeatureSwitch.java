/*
 * A single on/off query for one feature.
 */
package app.repository;

public interface FeatureSwitch {
   boolean isEnabled();
}
