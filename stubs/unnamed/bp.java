// Stand-in for the widget toolkit's layout base. The host's Form lays its items out itself, so
// a layout only keeps what it was given.
package unnamed;

public abstract class bp {
}
