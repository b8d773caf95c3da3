package com.sun.media.jmc;

import com.sun.media.jmc.control.VideoRenderControl;

import java.security.PrivilegedAction;

/**
 * Wraps a view so it can be passed to privileged execution: both run() and run_2() give the render
 * control of the view's provider.
 */
class JMediaViewAction implements PrivilegedAction {
      final JMediaView view;
      JMediaViewAction(JMediaView view) {
          this.view = view;
      }

      /**
       * Typed version of run(), returning the render control rather than Object.
       */
      public VideoRenderControl run_2() {
          return view.myProvider != null ? (VideoRenderControl) view.myProvider.getControl(VideoRenderControl.class) : null;
      }

      @Override
      public Object run() {
          return run_2();
      }
}
