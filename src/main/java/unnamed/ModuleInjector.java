/*
 * Fills the host view's fields marked with InjectPresenter. attachView creates each one through
 * its field type's no-arg constructor, attaches it to the host and keeps it in a list. detachView
 * detaches them all and drops the list and the host, so attachView must come first.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ModuleInjector implements IBasePresenter{

    public IBaseView host;
    public List<HostModule> modules;

    public ModuleInjector(IBaseView host) {
        this.host = host;
    }

    @Override
    public void attachView() {
        modules = new ArrayList<>();
        // getDeclaredFields covers only the host's own class, so annotated fields in superclasses
        // are not filled.
        Field[] fields = host.getClass().getDeclaredFields();
        for (Field field : fields) {
            // 遍历属性判断Field是否被@InjectModule注解
            if (field.getAnnotation(InjectPresenter.class) != null) {
                try {
                    // 获取元素类型
                    Class<?> type = field.getType();
                    // 赋值
                    HostModule module = (HostModule) type.newInstance();
                    field.setAccessible(true);
                    field.set(host, module);
                    module.attach(host);
                    // collection
                    this.modules.add(module);
                } catch (IllegalAccessException | InstantiationException | ClassCastException e) {
                    e.printStackTrace();
                    // Any failure to create, cast or assign aborts the whole attach with an
                    // unchecked exception; modules filled earlier stay attached.
                    throw new IllegalStateException("are you ok?");
                }
            }
        }
    }

    @Override
    public void detachView() {
        for (HostModule module : modules) {
            module.detach();
        }
        modules.clear();
        modules = null;
        host = null;
    }

}
