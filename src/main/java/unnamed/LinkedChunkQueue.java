package unnamed;

import java.util.ArrayList;
import java.util.List;

//仅支持追加的分块数组链表，每块的最后一格指向下一块
public class LinkedChunkQueue {

    public final int chunkSize;
    public Object[] head;

    public Object[] tail;
    public volatile int size;

    public int tailIndex;

    public LinkedChunkQueue(int chunkSize) {
        this.chunkSize = chunkSize;
    }

    /**
     * Offer one element at a time. Since each chunk is of fixed length we
     * append them to the end of the last chunk. If the last chunk is full we
     * then create a new chunk and link it to the last one.
     *
     * @param o value offered
     */
    public void add(Object o) {
        if (size == 0) {
            head = new Object[chunkSize + 1];
            tail = head;
            tail[0] = o;
            tailIndex = 1;
            ++size;
        } else if (tailIndex == chunkSize) {
            Object[] newTail = new Object[chunkSize + 1];
            newTail[0] = o;
            tail[chunkSize] = newTail;
            tail = newTail;
            tailIndex = 1;
            ++size;
        } else {
            tail[tailIndex++] = o;
            ++size;
        }
    }

    /**
     * @return the size of this linked chunk queue.
     */
    public int size() {
        return size;
    }

    @Override
    public String toString() {
        int cs = chunkSize;
        int n = size;

        List<Object> list = new ArrayList<>(n + 1);
        Object[] h = getHead();

        int j = 0;
        for (int i = 0; i < n; i++) {
            list.add(h[j]);
            j++;
            if (j == cs) {
                h = (Object[]) h[j];
                j = 0;
            }
        }

        return list.toString();
    }

    public Object[] getHead() {
        return head;
    }
}
