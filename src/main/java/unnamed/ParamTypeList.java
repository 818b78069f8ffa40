package unnamed;

import org.aspectj.lang.Signature;

/**
 * A signature that can describe itself in a given DescriptorStyle (AspectJ's SignatureImpl,
 * which is package-private).
 */
public interface ParamTypeList extends Signature {
    String format(DescriptorStyle style);
}
