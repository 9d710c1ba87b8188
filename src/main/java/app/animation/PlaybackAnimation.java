/*
 * Contract for an animation that can be sampled at a play time for its value and velocity and that
 * knows its end time. isFinishedAt counts any time at or after the end as finished.
 */
package app.animation;

public interface PlaybackAnimation {

    boolean isFinished();

    long getEndTimeNanos();

    Object getValueAt(long playTime);

    OnboardingScreens getVelocityVectorAt(long playTime);

    public default boolean isFinishedAt(long playTimeNanos) { return playTimeNanos >= this.getEndTimeNanos(); }

    public Object getTargetValue();

    public MeasurePolicy getVectorizer();

}
