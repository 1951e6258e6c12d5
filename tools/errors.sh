#!/usr/bin/env bash
# Developer aid: compile into a build folder of one's own and list compile errors per file.
# Usage: tools/errors.sh NAME [path-prefix ...]   (build folder target/errors-NAME; log in it)
#   -Pall: every Java file, also those kept out of the build. Kotlin: the .kt files listed in the pom.
set -u
name=$1; shift
cd "$(dirname "$0")/.."
dir=$PWD/target/errors-$name
mkdir -p "$dir"
tools/clean-classes.sh "$dir"
mvn -B -o -q -f "${POM:-pom.xml}" compile -Pall -DbuildDir="$dir" > "$dir/compile.log" 2>&1
grep -E "^\[ERROR\] (/|file:)" "$dir/compile.log" | sed "s#file://##" | sort -u > "$dir/errors.txt"
echo "errors: $(wc -l < "$dir/errors.txt") in $(sed -E 's/^\[ERROR\] ([^:]*):.*/\1/' "$dir/errors.txt" | sort -u | wc -l) files (all: $dir/errors.txt)"
if [ $# -gt 0 ]; then
  for p in "$@"; do grep -F "/src/main/java/$p" "$dir/errors.txt"; grep -F "/stubs/$p" "$dir/errors.txt"; done | sort -u
fi
