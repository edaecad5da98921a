/*
 * Robolectric test of VectorConstantState's copy constructor. The first test builds a source state
 * by hand, with a drawable that has named targets, one animator per target, and a map from each
 * animator back to its target name. It then copies the source with and without Resources and
 * checks the copied drawable, its bounds and callback, and that every cloned animator points at
 * the copy's own target while the original still points at the source's. The second test checks
 * that a null source leaves every field empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.view.View;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Checks that VectorConstantState copies a source's drawable and retargets its animators. */
@RunWith(RobolectricTestRunner.class)
public class VectorConstantStateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void copiesDrawableAndRetargetsClonedAnimators() {
        String[] names = {"path", "group"};
        // Built with a null source, so its fields start empty, as the second test checks, and are
        // then filled in by hand.
        VectorConstantState source = new VectorConstantState(context, null, null, null);
        // 5 is an arbitrary value, used only to check that changing configurations are carried
        // over.
        source.changingConfigurations = 5;
        source.drawable = new VectorDrawableCompat(names);
        source.drawable.setBounds(1, 2, 30, 40);
        source.animators = new ArrayList<ObjectAnimator>();
        source.targetNames = new ArrayMap<>(names.length);
        for (String name : names) {
            ObjectAnimator animator = new ObjectAnimator();
            // Each animator targets the source drawable's element with that name, and targetNames
            // records the name, so the copy can be checked target by target.
            animator.setTarget(source.drawable.getTargetByName(name));
            source.animators.add(animator);
            source.targetNames.put(animator, name);
        }
        // The copy's drawable is expected to report this view as its callback.
        View callback = new View(context);

        // Both branches: newDrawable() without resources and newDrawable(Resources) with them.
        for (Resources resources : new Resources[] {null, context.getResources()}) {
            // A fresh copy is built for each Resources value, so the two cases share nothing but
            // the source.
            VectorConstantState copy = new VectorConstantState(context, source, callback, resources);

            assertEquals(5, copy.getChangingConfigurations());
            // The drawable is a new object with the source's bounds of (1, 2, 30, 40), not the
            // source's own drawable.
            assertNotSame(source.drawable, copy.drawable);
            assertEquals(new Rect(1, 2, 30, 40), copy.drawable.getBounds());
            assertSame(callback, copy.drawable.getCallback());
            assertEquals(names.length, copy.animators.size());
            for (int i = 0; i < names.length; i++) {
                ObjectAnimator original = (ObjectAnimator) source.animators.get(i);
                ObjectAnimator clone = (ObjectAnimator) copy.animators.get(i);
                // Each clone is a separate animator whose target is the copy's element of the same
                // name, while the original keeps the source's element.
                assertNotSame(original, clone);
                assertNotNull(copy.drawable.getTargetByName(names[i]));
                assertNotSame(source.drawable.getTargetByName(names[i]), copy.drawable.getTargetByName(names[i]));
                assertSame(copy.drawable.getTargetByName(names[i]), clone.getTarget());
                assertSame(source.drawable.getTargetByName(names[i]), original.getTarget());
                // The copy's targetNames is keyed by the clone, with the same name as its
                // original.
                assertEquals(names[i], copy.targetNames.get(clone));
            }
        }
    }

    @Test
    public void nullSourceLeavesEverythingEmpty() {
        // A null source with a real callback and Resources should still leave the state empty
        // rather than fail.
        VectorConstantState state =
                new VectorConstantState(context, null, new View(context), context.getResources());

        // Changing configurations default to 0, and drawable, animators and targetNames stay null.
        assertEquals(0, state.getChangingConfigurations());
        assertNull(state.drawable);
        assertNull(state.animators);
        assertNull(state.targetNames);
    }
}
