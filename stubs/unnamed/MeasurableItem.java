// Stand-in for Compose UI's Measurable: a child a layout measures (what a local-consuming node hands on with the local's value).
package unnamed;

public class MeasurableItem {
}
