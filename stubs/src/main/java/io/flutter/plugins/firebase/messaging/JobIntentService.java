// Stand-in for firebase_messaging's io.flutter.plugins.firebase.messaging.JobIntentService (a
// Flutter plug-in that no registry serves): only the job-service engine whose binder is asked for.
package io.flutter.plugins.firebase.messaging;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;

public abstract class JobIntentService extends Service {

  public static final class JobServiceEngineImpl extends JobServiceEngine {
    public JobServiceEngineImpl(JobIntentService service) {
      super(service);
    }

    /** The stand-in has no work queue, so a started job is finished at once. */
    @Override
    public boolean onStartJob(JobParameters params) {
      return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
      return false;
    }
  }
}
