/*
 * Wraps calls to server endpoints under /ai-task in promises. Each method hands a path, and
 * sometimes a body, to request inside wrapUTSPromise, and returns what request yields. Methods
 * keyed by a task id put it into the query string instead of sending a body. The class keeps no
 * state between calls.
 */
package uni.UNI7DC9B09

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

class AiTaskApi {
	fun startCopy(data: Any): UTSPromise<UTSJSONObject> = wrapUTSPromise {
		return@wrapUTSPromise request("/ai-task/click-on-forwarding", data)
	}

	fun createVerbalTask(data: Any): UTSPromise<UTSJSONObject> = wrapUTSPromise {
		return@wrapUTSPromise request("/ai-task/create-verbal-task", data)
	}

	/**
	 * links goes through as the body, like the data arguments of the other methods.
	 */
	fun splicingVideo(links: Any): UTSPromise<UTSJSONObject> = wrapUTSPromise {
		return@wrapUTSPromise request("/ai-task/splicing-video", links)
	}

	fun taskList(data: Any): UTSPromise<UTSJSONObject> = wrapUTSPromise {
		return@wrapUTSPromise request("/ai-task/list-task", data)
	}

	fun taskingList(data: Any): UTSPromise<UTSJSONObject> = wrapUTSPromise {
		return@wrapUTSPromise request("/ai-task/list-tasking", data)
	}

	fun taskDetail(taskId: Any): UTSPromise<UTSJSONObject> = wrapUTSPromise {
		// toString(10) renders the id in base 10, so a taskId of 42 gives
		// /ai-task/detail?taskId=42.
		return@wrapUTSPromise request("/ai-task/detail?taskId=" + taskId.toString(10))
	}

	fun resumeTask(taskId: Any): UTSPromise<UTSJSONObject> = wrapUTSPromise {
		return@wrapUTSPromise request("/ai-task/resume-task?taskId=" + taskId.toString(10))
	}

	fun createTask(data: Any): UTSPromise<UTSJSONObject> = wrapUTSPromise {
		return@wrapUTSPromise request("/ai-task/create-task", data)
	}

	fun getSchedule(taskId: Any): UTSPromise<UTSJSONObject> = wrapUTSPromise {
		return@wrapUTSPromise request("/ai-task/get-schedule?taskId=" + taskId.toString(10))
	}

	fun delTask(taskId: Number): UTSPromise<UTSJSONObject> = wrapUTSPromise {
		return@wrapUTSPromise request("/ai-task/del-task?taskId=" + taskId.toString(10))
	}

	fun exampleTasks(modelName: String, taskType: String): UTSPromise<UTSArray<UTSJSONObject>> = wrapUTSPromise {
		// Both values are joined into the query as given. This is the only method whose promise
		// resolves to an array.
		return@wrapUTSPromise request("/ai-task/example-tasks?modelName=" + modelName + "&taskType=" + taskType)
	}
}
