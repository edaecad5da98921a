package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;

/**
 * A placeholder vector drawable with no paths: it draws nothing and holds only named animation targets.
 */
class VectorDrawableCompat extends Drawable {
    private State state;
    private boolean mutated;
    private boolean cachingAllowed = true;

    /** Creates a drawable with one target for each name. */
    VectorDrawableCompat(String... targetNames) {
        this(new State(targetNames));
    }

    private VectorDrawableCompat(State state) {
        this.state = state;
    }

    /** Sets whether this drawable may cache what it draws. */
    void setAllowCaching(boolean cachingAllowed) {
        this.cachingAllowed = cachingAllowed;
    }

    /** Returns the animation target of the given name, or null if there is none. */
    AnimationTarget getTargetByName(String name) {
        return this.state.targets.get(name);
    }

    @Override
    public Drawable mutate() {
        // Gives this drawable targets of its own, so animating them leaves other drawables alone.
        if (!this.mutated && super.mutate() == this) {
            this.state = new State(this.state.targets.keySet().toArray(new String[0]));
            this.mutated = true;
        }
        return this;
    }

    @Override
    public ConstantState getConstantState() {
        return this.state;
    }

    // With no paths there is nothing to draw, so alpha and color filters have no effect.
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    /** A named object an animator can aim at. */
    static final class AnimationTarget {
        final String name;

        AnimationTarget(String name) {
            this.name = name;
        }
    }

    /** Targets shared by the drawables made from this state until one of them is mutated. */
    static final class State extends ConstantState {
        final ArrayMap<String, AnimationTarget> targets = new ArrayMap<>();

        State(String[] targetNames) {
            for (String name : targetNames) {
                this.targets.put(name, new AnimationTarget(name));
            }
        }

        @Override
        public Drawable newDrawable() {
            return new VectorDrawableCompat(this);
        }

        @Override
        public Drawable newDrawable(Resources resources) {
            return newDrawable();
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
