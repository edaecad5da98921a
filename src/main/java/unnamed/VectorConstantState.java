/*
 * Holds the state for an animated vector drawable: a mutated copy of the source
 * VectorDrawableCompat, animators cloned and retargeted at that copy, and each clone's target
 * name. The constructor does all the copying. Both newDrawable forms throw, and only
 * getChangingConfigurations returns data.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;

import java.util.ArrayList;

class VectorConstantState extends Drawable.ConstantState {
    int changingConfigurations;
    VectorDrawableCompat drawable;
    ArrayList animators;
    ArrayMap targetNames;

    public VectorConstantState(Context context, VectorConstantState source, Drawable.Callback callback, Resources resources) {
        // With a null source, every field keeps its default: zero configurations, and a null
        // drawable, list and map.
        if(source != null) {
            this.changingConfigurations = source.changingConfigurations;
            if(source.drawable != null) {
                Drawable.ConstantState state = source.drawable.getConstantState();
                if(resources != null) {
                    this.drawable = (VectorDrawableCompat)state.newDrawable(resources);
                } else {
                    this.drawable = (VectorDrawableCompat)state.newDrawable();
                }

                // Mutating gives the copy its own state, so later changes to it do not reach
                // drawables that share the source state.
                this.drawable = (VectorDrawableCompat)this.drawable.mutate();
                this.drawable.setCallback(callback);
                this.drawable.setBounds(source.drawable.getBounds());
                this.drawable.setAllowCaching(false);
            }

            int count;
            if(source.animators != null) {
                count = source.animators.size();
                this.animators = new ArrayList(count);
                this.targetNames = new ArrayMap(count);

                // Clone each animator and retarget it at the copied drawable
                for(int i = 0; i < count; ++i) {
                    Animator animator = (Animator)source.animators.get(i);
                    Animator copy = animator.clone();
                    // The name is looked up by the source animator and stored again keyed by its
                    // clone, so the new map matches the new list.
                    String targetName = (String)source.targetNames.get(animator);
                    // Relies on the source having a drawable; if only animators were set,
                    // this.drawable is null here and the call throws.
                    copy.setTarget(this.drawable.getTargetByName(targetName));
                    this.animators.add(copy);
                    this.targetNames.put(copy, targetName);
                }
            }
        }

    }

    @Override
    public Drawable newDrawable() {
        throw new IllegalStateException("No constant state support for SDK < 23.");
    }

    @Override
    public Drawable newDrawable(Resources resources) {
        throw new IllegalStateException("No constant state support for SDK < 23.");
    }

    @Override
    public int getChangingConfigurations() {
        return this.changingConfigurations;
    }
}
