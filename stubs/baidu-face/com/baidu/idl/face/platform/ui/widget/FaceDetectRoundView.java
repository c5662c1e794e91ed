// Stand-in for the Baidu face liveness SDK (not served, plain stand-in): the round frame the face is shown in (the rest dimmed).
package com.baidu.idl.face.platform.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class FaceDetectRoundView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public FaceDetectRoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xCCFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) * 0.35f;
        mPath.reset();
        mPath.setFillType(Path.FillType.EVEN_ODD);
        mPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mPath.addCircle(getWidth() / 2f, getHeight() * 0.4f, radius, Path.Direction.CW);
        canvas.drawPath(mPath, mPaint);
    }
}
