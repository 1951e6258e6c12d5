#!/usr/bin/env bash
# Build step (generate-sources): links every Java file of src/main/java that is in the build into
# <build-dir>/java-in, the folder javac and Kotlin read. tools/java-out.txt lists the files kept out
# (paths under src/main/java); the README says why each is out. javac finds classes through its source
# path, so a file that is out must not be in any folder it reads.
# Usage: java-in.sh <basedir> <build-dir>
set -euo pipefail
BASEDIR=$1
OUT=$2/java-in
rm -rf "$OUT"; mkdir -p "$OUT"
cd "$BASEDIR/src/main/java"
find . -name '*.java' | sed 's#^\./##' | LC_ALL=C sort > "$2/java-all.txt"
if [ -f "$BASEDIR/tools/java-out.txt" ]; then
  grep -v '^#' "$BASEDIR/tools/java-out.txt" | sed '/^$/d' | LC_ALL=C sort -u > "$2/java-out.txt"
else
  : > "$2/java-out.txt"
fi
LC_ALL=C comm -23 "$2/java-all.txt" "$2/java-out.txt" | while IFS= read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"
  ln -s "$BASEDIR/src/main/java/$f" "$OUT/$f"
done
