package app.ui.navigation;

/**
 * Holds no state; the block passed in is never called.
 */
public final class NavigationLambdaAdapter implements androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener {

   // The callback is accepted but not kept.
   public NavigationLambdaAdapter(kotlin.jvm.functions.Function0 block) {
   }

   // Up is never handled here.
   @Override
   public boolean onNavigateUp() {
      return false;
   }
}
