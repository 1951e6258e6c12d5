#!/bin/sh
# Debian packages the Maven build needs (x86_64 and arm64 alike; Debian 12 "bookworm").
set -e
apt-get update
DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends \
  aapt android-framework-res unzip
