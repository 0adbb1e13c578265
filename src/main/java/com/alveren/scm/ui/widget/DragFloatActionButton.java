/*
 * Implements an image button that can be dragged inside its parent and, on release, slides to the
 * left or right edge. On down, onTouchEvent records the touch and the parent size. On move, it
 * shifts the view by each raw-coordinate delta while clamping it inside the parent. On up, it
 * animates the snap to an edge. isNotDrag decides whether the gesture counts as a click: only an
 * undragged button already resting on an edge lets the event fall through to normal click
 * handling.
 */
package com.alveren.scm.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class DragFloatActionButton extends AppCompatImageView {

    private boolean isDrag;//判断是否在拖拽

    private int parentWidth;
    private int parentHeight;//父控件宽高

    private int lastX;
    private int lastY;//最后一次的位置

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //获取当前触摸的位置
        int currentX = (int) event.getRawX();
        int currentY = (int) event.getRawY();

        //判断事件
        switch (event.getAction()& MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);//修改 View 的状态为 Pressed 状态
                isDrag = false;//初始的时候不移动

                getParent().requestDisallowInterceptTouchEvent(true);//避免父控件触摸事件

                //记录位置
                lastX = currentX;
                lastY = currentY;

                //获取父控件宽高
                if (null != getParent()) {
                    ViewGroup viewGroup = (ViewGroup) getParent();
                    parentHeight = viewGroup.getHeight();
                    parentWidth = viewGroup.getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:

                // Without a measured parent size there are no bounds to clamp to, so the move is
                // ignored.
                if (parentHeight <= 0 || parentWidth == 0) {//根据条件判断是否移动
                    isDrag = false;
                } else {
                    isDrag = true;

                    int scaleX = currentX - lastX;
                    int scaleY = currentY - lastY;
                    //判断是否真的发生移动,通过一个勾股定理
                    int distance = (int) Math.sqrt(scaleX * scaleX + scaleY * scaleY);

                    if (distance == 0) {//未移动
                        isDrag = false;
                    } else {
                        // Clamping keeps the whole view inside the parent: with parentWidth 1080
                        // and width 150, a target x of 1000 becomes 930 and -20 becomes 0.
                        float toX = getX() + scaleX;
                        float toY = getY() + scaleY;

                        //进行左右碰撞检测
                        if (toX < 0) {
                            toX = 0;
                        } else if (toX > (parentWidth - getWidth())) {
                            toX = parentWidth - getWidth();
                        }

                        //进行上下碰撞检测
                        if (toY < 0) {
                            toY = 0;
                        } else if (toY + getHeight() > parentHeight) {
                            toY = parentHeight - getHeight();
                        }

                        setX(toX);
                        setY(toY);

                        // The last position updates only after an applied move, so each delta is
                        // measured from the previous step.
                        lastX = currentX;
                        lastY = currentY;

                        Log.e("aa","isDrag="+isDrag+"getX="+getX()+";getY="+getY()+";parentWidth="+parentWidth);
                    }
                }
                break;
            // The snap below also runs after a plain tap when the button sits away from both
            // edges, moving it to an edge.
            case MotionEvent.ACTION_UP: {
                // 如果是拖拽，恢复按钮默认状态
                if (!isNotDrag()) {
                    // The side is chosen by comparing the finger's raw screen x with half the
                    // parent width. For the right edge, xBy moves by the remaining gap: at x 400
                    // in a 1080-wide parent with width 150, it moves by 530 to 930.
                    setPressed(false);
                    //左右吸附
                    if (currentX >= parentWidth / 2) {
                        //靠右吸附
                        animate().setInterpolator(new DecelerateInterpolator())
                                .setDuration(500)
                                .xBy(parentWidth - getWidth() - getX()).start();
                    } else {//靠左吸附

                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "x", getX(), 0);
                        objectAnimator.setInterpolator(new DecelerateInterpolator());
                        objectAnimator.setDuration(500);
                        objectAnimator.start();

                    }
                }
                break;
            }
        }
        // Returning true consumes the gesture, so no click fires after a drag or a snap.
        return !isNotDrag() || super.onTouchEvent(event);

    }

    /**
     * 判断是否真的移动了，如果真的移动了就不能触发点击事件
     */
    private boolean isNotDrag() {
        // An undragged button counts as a click only when its x is 0 or the rightmost position,
        // the two places where the release snap leaves it.
        return !isDrag && (getX() == 0 || getX() == parentWidth - getWidth());
    }
}
