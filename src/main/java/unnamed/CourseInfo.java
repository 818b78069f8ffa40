/*
 * Serializable holder of one course id string, with a plain getter and setter.
 */
package unnamed;

import java.io.Serializable;

public class CourseInfo implements Serializable {

    public String courseId;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
