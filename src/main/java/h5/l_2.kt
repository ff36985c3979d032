package h5

typealias l_2 = (Any?) -> Any?
