package app.ui.navigation;

/**
 * Holds no state; the block passed in is never called.
 */
public final class NavigationLambdaAdapter implements h.w.z.c.b {

   // The callback is accepted but not kept.
   public NavigationLambdaAdapter(d.x.b.a block) {
   }
}
