// Stand-in for StickerView (com.xiaopo.flying:sticker, the modified copy this app used), written for
// this project: the registry does not serve it.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Draws stickers over its child (the image). Touching a sticker selects it; dragging moves it, two
 * fingers scale and turn it, and the round x on the selected sticker's corner deletes it. The
 * listener hears of each change and records the undoable ones with addHistoryStack (1 added,
 * 2 deleted, 0 moved or resized); undoHistory and redoHistory walk that history.
 */
public class StickerView extends FrameLayout {

    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker, boolean isToUndoList);

        void onStickerClicked(Sticker sticker, boolean isToUndoList);

        void onStickerDeleted(Sticker sticker, boolean isToUndoList);

        void onStickerDragFinished(Sticker sticker, boolean isToUndoList);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker, boolean isToUndoList);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onStickerHasUndoList(boolean hasUndoList);

        void onStickerHasRedoList(boolean hasRedoList);
    }

    private static final int ADDED = 1;
    private static final int DELETED = 2;
    private static final int MODE_NONE = 0, MODE_DRAG = 1, MODE_ZOOM = 2, MODE_DELETE = 3;

    /** One undoable step: which sticker, what happened, and its matrix before and after. */
    private static final class Step {
        final Sticker sticker;
        final int type;
        final int index;
        final float[] before;
        final float[] after;

        Step(Sticker sticker, int type, int index, float[] before, float[] after) {
            this.sticker = sticker;
            this.type = type;
            this.index = index;
            this.before = before;
            this.after = after;
        }
    }

    private final ArrayList<Sticker> stickers = new ArrayList<>();
    private final Deque<Step> undoSteps = new ArrayDeque<>();
    private final Deque<Step> redoSteps = new ArrayDeque<>();
    private final Map<Sticker, float[]> recorded = new IdentityHashMap<>();
    private final Map<Sticker, Integer> deletedAt = new IdentityHashMap<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private final int touchSlop;
    private OnStickerOperationListener listener;
    private boolean constrained;
    private Sticker current;
    private int mode = MODE_NONE;
    private float downX, downY, lastX, lastY, oldDistance, oldAngle;
    private boolean moved;
    private long lastClickTime;
    private Sticker lastClicked;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        iconRadius = 12f * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * density);
        borderPaint.setColor(Color.WHITE);
        iconPaint.setStrokeWidth(2f * density);
        setWillNotDraw(false);
    }

    /** When constrained, a sticker's centre cannot be dragged out of the view. */
    public StickerView setConstrained(boolean constrained) {
        this.constrained = constrained;
        return this;
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
        return this;
    }

    /** Adds a sticker in the middle of the view, half as big as the view's shorter side. */
    public StickerView addSticker(Sticker sticker) {
        sticker.matrix.reset();
        // Before layout the sticker is kept at the origin at its own size, while the library waits
        // for layout and then centres and scales it.
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
            sticker.matrix.postScale(scale, scale);
            sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                    (getHeight() - sticker.getHeight() * scale) / 2f);
        }
        stickers.add(sticker);
        current = sticker;
        invalidate();
        if (listener != null) listener.onStickerAdded(sticker, true);
        return this;
    }

    /** Puts back stickers handed over in a Parcel, where they were; this is not an undoable step. */
    public void addStickerAll(ArrayList<Sticker> list, Context context) {
        for (Sticker sticker : list) {
            sticker.restore(context);
            stickers.add(sticker);
            recorded.put(sticker, sticker.matrixValues());
            if (listener != null) listener.onStickerAdded(sticker, false);
        }
        invalidate();
    }

    public ArrayList<Sticker> getStickerList() {
        return new ArrayList<>(stickers);
    }

    public int getStickerCount() {
        return stickers.size();
    }

    /** True while there is nothing to undo: the stickers are as they came in. */
    public boolean isChangedNothing() {
        return undoSteps.isEmpty();
    }

    /** Records a change of the sticker (1 added, 2 deleted, 0 moved or resized) as an undoable step. */
    public void addHistoryStack(Sticker sticker, int type) {
        float[] before = recorded.get(sticker);
        float[] after = sticker.matrixValues();
        Integer index = deletedAt.remove(sticker);
        undoSteps.push(new Step(sticker, type, index != null ? index : stickers.indexOf(sticker),
                before != null ? before : after, after));
        redoSteps.clear();
        if (type == DELETED) recorded.remove(sticker);
        else recorded.put(sticker, after);
        notifyHistory();
    }

    public void undoHistory() {
        if (undoSteps.isEmpty()) return;
        Step step = undoSteps.pop();
        if (step.type == ADDED) remove(step.sticker);
        else if (step.type == DELETED) insert(step.sticker, step.index, step.before);
        else step.sticker.matrix.setValues(step.before);
        if (stickers.contains(step.sticker)) recorded.put(step.sticker, step.before);
        redoSteps.push(step);
        invalidate();
        notifyHistory();
    }

    public void redoHistory() {
        if (redoSteps.isEmpty()) return;
        Step step = redoSteps.pop();
        if (step.type == ADDED) insert(step.sticker, stickers.size(), step.after);
        else if (step.type == DELETED) remove(step.sticker);
        else step.sticker.matrix.setValues(step.after);
        if (stickers.contains(step.sticker)) recorded.put(step.sticker, step.after);
        undoSteps.push(step);
        invalidate();
        notifyHistory();
    }

    /** The image with its stickers as shown (without the selection frame), or null before layout. */
    public Bitmap createBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Sticker selected = current;
        current = null;
        draw(new Canvas(bitmap));
        current = selected;
        return bitmap;
    }

    private void remove(Sticker sticker) {
        stickers.remove(sticker);
        recorded.remove(sticker);
        if (current == sticker) current = null;
        if (listener != null) listener.onStickerDeleted(sticker, false);
    }

    private void insert(Sticker sticker, int index, float[] values) {
        sticker.matrix.setValues(values);
        stickers.add(Math.min(Math.max(index, 0), stickers.size()), sticker);
        if (listener != null) listener.onStickerAdded(sticker, false);
    }

    private void delete(Sticker sticker) {
        int index = stickers.indexOf(sticker);
        if (index < 0) return;
        stickers.remove(index);
        deletedAt.put(sticker, index);
        if (current == sticker) current = null;
        invalidate();
        if (listener != null) listener.onStickerDeleted(sticker, true);
    }

    private void notifyHistory() {
        if (listener == null) return;
        listener.onStickerHasUndoList(!undoSteps.isEmpty());
        listener.onStickerHasRedoList(!redoSteps.isEmpty());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (current == null) return;
        float[] c = current.mappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint);
        // Only a drawn delete mark appears, on the left-top corner; the library's icons for
        // zooming and flipping are absent, so onStickerFlipped is never called here.
        iconPaint.setColor(Color.DKGRAY);
        canvas.drawCircle(c[0], c[1], iconRadius, iconPaint);
        iconPaint.setColor(Color.WHITE);
        float d = iconRadius / 2.5f;
        canvas.drawLine(c[0] - d, c[1] - d, c[0] + d, c[1] + d, iconPaint);
        canvas.drawLine(c[0] - d, c[1] + d, c[0] + d, c[1] - d, iconPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return event.getActionMasked() == MotionEvent.ACTION_DOWN && (onDeleteIcon(event.getX(), event.getY())
                || stickerAt(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                moved = false;
                if (onDeleteIcon(x, y)) {
                    mode = MODE_DELETE;
                    return true;
                }
                current = stickerAt(x, y);
                invalidate();
                if (current == null) {
                    mode = MODE_NONE;
                    return false;
                }
                mode = MODE_DRAG;
                if (listener != null) listener.onStickerTouchedDown(current);
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (current != null && event.getPointerCount() == 2) {
                    mode = MODE_ZOOM;
                    oldDistance = distance(event);
                    oldAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG && current != null) {
                    if (Math.hypot(x - downX, y - downY) > touchSlop) moved = true;
                    if (moved) drag(x - lastX, y - lastY);
                } else if (mode == MODE_ZOOM && current != null && event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float angle = angle(event);
                    PointF center = current.mappedCenter();
                    if (oldDistance > 0) current.matrix.postScale(distance / oldDistance, distance / oldDistance, center.x, center.y);
                    current.matrix.postRotate(angle - oldAngle, center.x, center.y);
                    oldDistance = distance;
                    oldAngle = angle;
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == MODE_ZOOM && current != null && listener != null) listener.onStickerZoomFinished(current, true);
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == MODE_DELETE && onDeleteIcon(x, y)) {
                    delete(current);
                } else if (mode == MODE_DRAG && current != null && listener != null) {
                    if (moved) {
                        listener.onStickerDragFinished(current, true);
                    } else {
                        long now = SystemClock.uptimeMillis();
                        if (lastClicked == current && now - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                            listener.onStickerDoubleTapped(current);
                        } else {
                            listener.onStickerClicked(current, false);
                        }
                        lastClicked = current;
                        lastClickTime = now;
                    }
                }
                mode = MODE_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
            default:
                return false;
        }
    }

    private void drag(float dx, float dy) {
        current.matrix.postTranslate(dx, dy);
        if (!constrained) return;
        PointF center = current.mappedCenter();
        float fixX = Math.max(0, Math.min(center.x, getWidth())) - center.x;
        float fixY = Math.max(0, Math.min(center.y, getHeight())) - center.y;
        current.matrix.postTranslate(fixX, fixY);
    }

    private boolean onDeleteIcon(float x, float y) {
        if (current == null) return false;
        float[] c = current.mappedCorners();
        return Math.hypot(x - c[0], y - c[1]) <= iconRadius * 1.5f;
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        }
        return null;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
