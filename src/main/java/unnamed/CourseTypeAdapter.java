package unnamed;

import android.content.Context;

import com.dranolor.learn.model.course.CourseType;

import java.util.List;

/**
 * Course types in a drop-down filter list; the selected type is shown in the primary colour.
 */
public class CourseTypeAdapter extends StringDropAdapter {

    public CourseTypeAdapter(Context context, List<CourseType> list) {
        super(context, list);
    }

    @Override
    public String text(Object item) {
        return ((CourseType) item).getName();
    }
}
