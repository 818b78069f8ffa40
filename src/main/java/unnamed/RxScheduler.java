/*
 * A runtime-retained annotation for constructors, methods and types whose value names a scheduler.
 * It uses one of the string constants: none, custom, or an io.reactivex-prefixed scheduler name.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface RxScheduler {
    String NONE = "none";
    String CUSTOM = "custom";
    String IO = "io.reactivex:io";
    String COMPUTATION = "io.reactivex:computation";
    //指定立即在当前线程上运行
    String TRAMPOLINE = "io.reactivex:trampoline";
    //为每个任务归档一个新的线程
    String NEW_THREAD = "io.reactivex:new-thread";
    //Guarannteed在执行任务时，使用单个后台线程
    String SINGLE = "io.reactivex:single";
    String value();
}
