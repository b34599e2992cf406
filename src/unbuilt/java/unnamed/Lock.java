/*
 * Groups child transitions and forwards every setting, capture and play call to them, running them
 * either all at once or one after another. Settings given to the set are copied into each existing
 * child. Bits in changeFlags remember which settings were given, so addTransition can copy them
 * into children added later. A new set plays, in order, a FadeTransition(2), a BoundsTransition
 * and a FadeTransition(1). playTransition attaches listeners, counts the children and, in
 * sequential mode, makes each child start the next when it ends.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public final class Lock extends BaseTransition {
    public boolean firstRun;
    public int transitionCount;
    public ArrayList transitions;
    /**
     * True plays all children together; false plays them in list order. It is changed only through
     * setOrdering.
     */
    public boolean playTogether = true;
    /**
     * Bit 1 marks the interpolator, 2 the capture-end mark, 4 path motion and 8 propagation. Each
     * bit is set by its matching method and is never cleared in this class.
     */
    public int changeFlags;

    public Lock() {
        this.transitions = new ArrayList();
        this.firstRun = false;
        this.changeFlags = 0;
        this.setOrdering(1);
        this.addTransition(new FadeTransition(2));
        this.addTransition(new BoundsTransition());
        this.addTransition(new FadeTransition(1));
    }

    /**
     * Adds the child, makes this set its parent and copies in the set's settings: the duration
     * only when it is non-negative, and each flagged setting only once its bit is set.
     */
    public final void addTransition(BaseTransition transition) {
        this.transitions.add(transition);
        transition.parent = this;
        long duration = this.duration;
        if (duration >= 0L) {
            transition.setDuration(duration);
        }
        if ((1 & this.changeFlags) != 0) {
            transition.setInterpolator(this.interpolator);
        }
        if ((2 & this.changeFlags) != 0) {
            transition.markCaptureEnd();
        }
        if ((4 & this.changeFlags) != 0) {
            transition.setPathMotion(this.pathMotion);
        }
        if ((8 & this.changeFlags) != 0) {
            transition.setPropagation(null);
        }
    }

    /**
     * A negative duration is stored on the set but not pushed to the children, so a set duration
     * of -1 leaves every child's duration as it was.
     */
    public final void applyDuration(long duration) {
        this.duration = duration;
        if (duration >= 0L) {
            int n;
            ArrayList arrayList = this.transitions;
            if (arrayList != null) {
                n = arrayList.size();
                for (int i = 0; i < n; ++i) {
                    ((BaseTransition) this.transitions.get(i)).setDuration(duration);
                }
            }
        }
    }

    /**
     * Sets bit 1 first, so children added later also receive this interpolator from addTransition.
     */
    public final void applyInterpolator(TimeInterpolator timeInterpolator) {
        this.changeFlags |= 1;
        ArrayList arrayList = this.transitions;
        int n = 0;
        int size = 0;
        if (arrayList != null) {
            size = arrayList.size();
            while (n < size) {
                ((BaseTransition) this.transitions.get(n)).setInterpolator(timeInterpolator);
                ++n;
            }
        }
        this.interpolator = timeInterpolator;
        return;
    }

    /**
     * 0 plays the children together and 1 plays them in sequence; any other value throws
     * AndroidRuntimeException with that value in the message.
     */
    public final void setOrdering(int ordering) {
        if (ordering != 0) {
            if (ordering != 1) {
                throw new AndroidRuntimeException(TextUtil.appendNumber(ordering, "Invalid parameter for TransitionSet ordering: "));
            }
            this.playTogether = false;
            return;
        }
        this.playTogether = true;
    }

    @Override
    public final BaseTransition clone() {
        Lock lock = (Lock) super.clone();
        lock.transitions = new ArrayList();
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            BaseTransition transition = ((BaseTransition) this.transitions.get(i)).clone();
            lock.transitions.add((Object) transition);
            transition.parent = lock;
        }
        return lock;
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, FollowStateHolder startValues, FollowStateHolder endValues, ArrayList startList, ArrayList endList) {
        long startDelay = this.startDelay;
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            BaseTransition transition = (BaseTransition) this.transitions.get(i);
            if (startDelay > 0L && (this.playTogether || i == 0)) {
                long childStartDelay = transition.startDelay;
                if (childStartDelay > 0L) {
                    transition.setStartDelay(childStartDelay + startDelay);
                } else {
                    transition.setStartDelay(startDelay);
                }
            }
            transition.createAnimators(viewGroup, startValues, endValues, startList, endList);
        }
    }

    @Override
    public final void captureStartValues(TransitionSnapshot snapshot) {
        View view = snapshot.view;
        if (this.isValidTarget(view)) {
            Iterator iterator = this.transitions.iterator();
            while (iterator.hasNext()) {
                BaseTransition transition = (BaseTransition) iterator.next();
                if (!transition.isValidTarget(view)) continue;
                transition.captureStartValues(snapshot);
                snapshot.targetingTransitions.add((Object) transition);
            }
        }
    }

    @Override
    public final void capturePropagationValues(TransitionSnapshot snapshot) {
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            ((BaseTransition) this.transitions.get(i)).capturePropagationValues(snapshot);
        }
    }

    @Override
    public final void captureEndValues(TransitionSnapshot snapshot) {
        View view = snapshot.view;
        if (this.isValidTarget(view)) {
            Iterator iterator = this.transitions.iterator();
            while (iterator.hasNext()) {
                BaseTransition transition = (BaseTransition) iterator.next();
                if (!transition.isValidTarget(view)) continue;
                transition.captureEndValues(snapshot);
                snapshot.targetingTransitions.add((Object) transition);
            }
        }
    }

    @Override
    public final void markCaptureEnd() {
        this.changeFlags |= 2;
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            ((BaseTransition) this.transitions.get(i)).markCaptureEnd();
        }
    }

    @Override
    public final void pauseTarget(View view) {
        super.pauseTarget(view);
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            ((BaseTransition) this.transitions.get(i)).pauseTarget(view);
        }
    }

    @Override
    public final void playTransition() {
        if (this.transitions.isEmpty()) {
            this.notifyStart();
            this.notifyEnd();
            return;
        }
        TransitionAction transitionAction = new TransitionAction();
        transitionAction.target = this;
        Iterator iterator = this.transitions.iterator();
        while (iterator.hasNext()) {
            ((BaseTransition) iterator.next()).addListener(transitionAction);
        }
        this.transitionCount = this.transitions.size();
        if (!this.playTogether) {
            // Each transition starts the next one when it ends.
            for (int i = 1; i < this.transitions.size(); ++i) {
                BaseTransition previous = (BaseTransition) this.transitions.get(i - 1);
                BaseTransition next = (BaseTransition) this.transitions.get(i);
                previous.addListener(new TransitionAction(1, next));
            }
            BaseTransition first = (BaseTransition) this.transitions.get(0);
            if (first != null) {
                first.playTransition();
            }
        } else {
            Iterator iterator2 = this.transitions.iterator();
            while (iterator2.hasNext()) {
                ((BaseTransition) iterator2.next()).playTransition();
            }
        }
    }

    @Override
    public final void resumeTarget(View view) {
        super.resumeTarget(view);
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            ((BaseTransition) this.transitions.get(i)).resumeTarget(view);
        }
    }

    @Override
    public final void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    @Override
    public final void setInterpolator(TimeInterpolator timeInterpolator) {
        this.applyInterpolator(timeInterpolator);
    }

    @Override
    public final void setPathMotion(MotionPath motionPath) {
        super.setPathMotion(motionPath);
        this.changeFlags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); ++i) {
                ((BaseTransition) this.transitions.get(i)).setPathMotion(motionPath);
            }
        }
    }

    @Override
    public final void setPropagation(PropagationModel propagation) {
        this.changeFlags |= 8;
        int n = this.transitions.size();
        for (int i = 0; i < n; ++i) {
            ((BaseTransition) this.transitions.get(i)).setPropagation(propagation);
        }
    }

    @Override
    public final void setDuration(long duration) {
        this.applyDuration(duration);
    }

    @Override
    public final String toIndentedString(String indent) {
        String result = super.toIndentedString(indent);
        for (int i = 0; i < this.transitions.size(); ++i) {
            StringBuilder stringBuilder = StringFormatter.concatTwoToBuilder(result, "\n");
            stringBuilder.append(((BaseTransition) this.transitions.get(i)).toIndentedString(indent.concat("  ")));
            result = stringBuilder.toString();
        }
        return result;
    }
}
