/*
 * A ProceedingJoinPoint for one intercepted call. It holds the static call info, the proxy and
 * target objects, and the argument array. Metadata getters delegate to methodInfo. proceed runs
 * the AroundClosure chain, either with the closure's stored state or with new arguments laid into
 * that state according to the closure's flag bits. MethodInfo renders descriptions in three
 * DescriptorStyle variants.
 */
package unnamed;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.SourceLocation;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Holds one intercepted call. Both proceed methods do nothing and return null until
 * set$AroundClosure has supplied a chain.
 */
public class MethodInvocation implements ProceedingJoinPoint {
		public AroundClosure chain;
		public JoinPoint.StaticPart methodInfo;
		public Object proxy;
		public Object target;
		public Object[] arguments;

		public MethodInvocation(JoinPoint.StaticPart info, Object proxy, Object target,
							Object[] arguments) {
			this.methodInfo = info;
			this.proxy = proxy;
			this.target = target;
			this.arguments = arguments;
		}

		@Override
		public Object[] getArgs() {
			// A null array is replaced once, and the empty array is kept for later calls.
			if (arguments == null) {
				arguments = new Object[0];
			}
			// A shallow copy is used in order to forbid users to replace one of
			// the arguments.
			Object[] copy = new Object[arguments.length];
			System.arraycopy(arguments, 0, copy, 0, arguments.length);
			return copy;
		}

		@Override
		public final String toShortString() {
			return methodInfo.toShortString();
		}

		@Override
		public final String toLongString() {
			return methodInfo.toLongString();
		}

		@Override
		public SourceLocation getSourceLocation() {
			return methodInfo.getSourceLocation();
		}

		@Override
		public String getKind() {
			return methodInfo.getKind();
		}

		@Override
		public Signature getSignature() {
			return methodInfo.getSignature();
		}

		@Override
		public JoinPoint.StaticPart getStaticPart() {
			return methodInfo;
		}

		@Override
		public Object getTarget() {
			return target;
		}

		@Override
		public Object getThis() {
			return proxy;
		}

		@Override
		public Object proceed() throws Throwable {
			if (chain == null)
				return null;
			// Runs the chain with its own stored state, so the arguments held in this object are
			// not passed in.
			return chain.run(chain.getState());
		}

		@Override
		public final String toString() {
			return methodInfo.toString();
		}

		@Override
		public void set$AroundClosure(AroundClosure chain2) {
			this.chain = chain2;
		}

		@Override
		public Object proceed(Object[] targs) throws Throwable {
			if (chain == null)
				return null;
			// The flag bits decide which leading slots of the state keep their values or take
			// specific entries of targs, and where the rest of targs is copied.
			int scope = chain.getFlags();
			int P = scope & 0x100000;
			boolean W = (scope & 0x10000) != 0;
			boolean A = (scope & 0x1000) != 0;
			boolean I = (scope & 0x100) != 0;
			boolean S = (scope & 0x10) != 0;
			boolean p = (scope & 1) != 0;
			// The closure's state array is changed in place and then passed to run.
			Object[] myargs = chain.getState();
			// offset in the chain's arguments where the copied tail starts
			int i = 0;
			// Example: flags 0x1000 alone give i = 1 and myindex = 0, so targs[0] lands in
			// myargs[1] and myargs[0] keeps its stored value.
			if (A) {
				i++;
			}
			if (S && !W) {
				i++;
			}
			int myindex = 0;
			// Example: flags 0x1100 give i = 1 and myindex = 1; targs[0] goes to myargs[0] and the
			// loop then copies targs[k] into myargs[k].
			if (A && I) {
				myargs[0] = targs[0];
				myindex = 1;
			}
			if (S && p) {
				if (W) {
					int from = I ? 1 : 0;
					myargs[0] = targs[from];
					myindex = from + 1;
				} else {
					int at = A ? 1 : 0;
					myargs[at] = targs[at];
					myindex = at + 1;
				}
			}
			// Copies targs from myindex onward into myargs starting at offset i; targs must not be
			// longer than the state allows, or the write goes out of bounds.
			for (int targindex = myindex; targindex < targs.length; targindex++)
				myargs[targindex - myindex + i] = targs[targindex];
			return chain.run(myargs);
		}

		/**
		 * Same behavior as MethodInfo, but it can also be used wherever an EnclosingStaticPart is
		 * expected.
		 */
		static public class ConstructorInfo extends MethodInfo implements
				JoinPoint.EnclosingStaticPart {

			public ConstructorInfo(int id, String name, Signature paramList,
								   SourceLocation returnType) {
				super(id, name, paramList, returnType);
			}

		}

		static public class MethodInfo implements JoinPoint.StaticPart {

			/**
			 * getKind returns name, getSourceLocation returns returnType, and getSignature returns
			 * paramTypes.
			 */
			public String name;
			public Signature paramTypes;
			public int id;
			public SourceLocation returnType;

			public MethodInfo(int id, String name, Signature paramList,
							  SourceLocation returnType) {
				this.name = name;
				this.paramTypes = paramList;
				this.returnType = returnType;
				this.id = id;
			}

			@Override
			public final String toString() {
				return describe(DescriptorStyle.STANDARD);
			}

			public String describe(DescriptorStyle descriptor) {
				StringBuffer buf = new StringBuffer();
				// The signature is cast to ParamTypeList, so any other Signature implementation
				// throws ClassCastException in every describe call.
				buf.append(descriptor.format(getKind())).append("(").append(
						((ParamTypeList) getSignature()).format(descriptor)).append(")");
				return buf.toString();
			}

			@Override
			public final String toShortString() {
				return describe(DescriptorStyle.SHORT);
			}

			@Override
			public final String toLongString() {
				return describe(DescriptorStyle.LONG);
			}

			@Override
			public SourceLocation getSourceLocation() {
				return returnType;
			}

			@Override
			public String getKind() {
				return name;
			}

			@Override
			public Signature getSignature() {
				return paramTypes;
			}

			@Override
			public int getId() {
				return id;
			}

		}

	}
