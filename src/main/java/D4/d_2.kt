package D4

typealias d_2 = kotlin.coroutines.Continuation<Any?>
