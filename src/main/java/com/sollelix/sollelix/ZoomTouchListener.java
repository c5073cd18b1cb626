/*
 * Lets the album image be dragged with one finger and pinch-zoomed with two. When a gesture
 * begins, the image's current matrix is saved along with the touch point or finger spacing. Each
 * move then rebuilds the draw matrix from that snapshot. Every event ends by applying the draw
 * matrix to the image view, and lifting any finger returns to the idle mode.
 */
package com.sollelix.sollelix;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

final  class ZoomTouchListener implements View.OnTouchListener
{
private int mode;//0无操作，1拖拽，2缩放
/**
 * Reused across gestures; between gestures it keeps the last applied transform.
 */
private Matrix  drawMatrix;
private Matrix savedMatrix;
private PointF startPoint;
private PointF  midPoint;
private float oldDistance; 
final AlbumActivity activity; 
ZoomTouchListener(AlbumActivity albumActivity)
{
activity=albumActivity;
mode=0;
startPoint=new  PointF();
drawMatrix=new Matrix();
savedMatrix=new Matrix();	
}
	/**
	 * Needs a second pointer at index 1; for example, fingers at (0,0) and (30,40) are 50 apart.
	 */
	private float spacing(MotionEvent event) 
	{
	float x=event.getX(1)-event.getX(0);
	float y=event.getY(1)-event.getY(0);	
	return (float) Math.sqrt(x*x+y*y);  
	}	    
	/**
	 * Halfway point of the first two pointers, used as the zoom pivot.
	 */
	private PointF midPointOf(MotionEvent event) 
	{
    float x=(event.getX(1)+event.getX(0))/2;
    float y=(event.getY(1)+event.getY(0))/2;
    return new PointF(x,y);      
	}
	
	@Override
	public boolean onTouch(View view, MotionEvent event) 
	{
			
	// Masking strips the pointer index, so events for extra fingers match ACTION_POINTER_DOWN and
	// ACTION_POINTER_UP.
	switch(event.getAction()&MotionEvent.ACTION_MASK)
		{
	case MotionEvent.ACTION_DOWN:
	 mode=1; 
	 savedMatrix.set(activity.imageView.getImageMatrix()); 
	  startPoint.set(event.getX(), event.getY());
  break;
 case MotionEvent.ACTION_POINTER_DOWN:
   // A spread of 10 pixels or less starts no zoom, avoiding scales from a tiny base distance.
   oldDistance=spacing(event);
	if (oldDistance>10.0f)
	{
	 mode=2;
	midPoint=midPointOf(event);
	savedMatrix.set(activity.imageView.getImageMatrix());
	}
	break;
  case MotionEvent.ACTION_UP:
  case MotionEvent.ACTION_POINTER_UP:
	mode=0;
	
  break;
 case MotionEvent.ACTION_MOVE:
	if (mode==1)
	{
 // Offsets are measured from the first touch, not the previous move, so each move replaces the
 // translation on the saved snapshot instead of adding to it.
 float dx=event.getX()-startPoint.x;
 float dy=event.getY()-startPoint.y;
 drawMatrix.set(savedMatrix);
 drawMatrix.postTranslate(dx, dy);
	}
else if (mode==2)
{
// For example, fingers starting 100 apart that move to 150 apart give a scale of 1.5 about the
// starting midpoint.
float newSpace=spacing(event);
if (newSpace>10.0f)
{
float z=newSpace/oldDistance;//将两个手指距离之差的z倍放大,z==1代表和上个事件无缩放变化
drawMatrix.set(savedMatrix);	
 drawMatrix.postScale(z, z, midPoint.x, midPoint.y);	
	}
 }
	break;
	
		}
	   activity.imageView.setImageMatrix(drawMatrix);
	   // Returning true consumes the event, so the view keeps receiving the rest of the gesture.
	   return true;
	}

}
