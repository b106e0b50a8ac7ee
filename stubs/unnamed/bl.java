// Stand-in for the widget toolkit's border layout ("North", "South", "East", "West", "Center").
// The host's Form shows the parts in the order they were added.
package unnamed;

public class bl extends bp {
}
