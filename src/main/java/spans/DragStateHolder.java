/*
 * One styled range of a spannableString block: the spans to set and the [start, end) character
 * range they cover.
 */
package spans;

import android.text.ParcelableSpan;

import java.util.ArrayList;
import java.util.List;

public class DragStateHolder {
    private List<ParcelableSpan> spans = new ArrayList<>();
    private int start;
    private int end;

    public List<ParcelableSpan> getSpans() {
        return spans;
    }

    public void setSpans(List<ParcelableSpan> spans) {
        this.spans = spans;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
