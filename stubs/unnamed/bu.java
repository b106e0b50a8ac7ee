// Stand-in for the widget toolkit's box layout: 1 lays out across, 2 down. Kept.
package unnamed;

public class bu extends bp {
    final int axis;

    public bu(int axis) {
        this.axis = axis;
    }
}
