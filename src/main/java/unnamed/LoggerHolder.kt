package unnamed

import logging.Logger2

// Holds the logger handed in at construction.
class LoggerHolder(val logger: Logger2)
