package unnamed;

/**
 * Describes something callable: owner class, parameters, varargs flag and an enclosing Invokable.
 */
public interface Invokable {

	/**
	 * 
	 * 说明: 获取类型
	 */
	Class<?> getOwner();

	/**
	 * 
	 * 说明: 是否可变参数
	 */
	public boolean isVarargs();

	/**
	 * 
	 * 说明: 获取参数
	 * 
	 * @return ParameterInfo[]
	 */
	ParameterInfo[] getParameters();

	/**
	 * 
	 * 说明: 最底层的Invokable(即方法)
	 */
	Invokable getEnclosing();
}
