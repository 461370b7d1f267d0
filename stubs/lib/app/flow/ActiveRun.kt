// Stand-in for the record of one run that runLatest (library code merged into app.flow) keeps: the run's job and the value it was given.
package app.flow

import kotlinx.coroutines.Job

internal class ActiveRun<T>(val job: Job, val value: T)
