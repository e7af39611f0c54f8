package map.underground;

/** One axis of the edge spring: its position and its velocity (units per second). */
public final class SpringState {
    public final double position;
    public final double velocity;

    public SpringState(double position, double velocity) {
        this.position = position;
        this.velocity = velocity;
    }

    @Override
    public String toString() {
        return "SpringState(position=" + position + ", velocity=" + velocity + ")";
    }
}
