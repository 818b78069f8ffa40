package unnamed;

/**
 * Base of the padding chain in PaddedLongs (RxJava's QueueDrainSubscriberPad classes are
 * package-private).
 */
public class PaddingBase {
}
